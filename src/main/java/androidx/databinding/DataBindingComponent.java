package androidx.databinding;

/**
 * Supplies instances of binding-adapter classes with instance methods. The project's adapters are
 * all static, so no getters are needed.
 */
public interface DataBindingComponent {
}
