import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * The build step that Hilt's Gradle plugin does: an {@code @AndroidEntryPoint} class written as
 * {@code class X : Base()} gets {@code Hilt_X} (which extends Base) as its superclass after it is
 * compiled, and every {@code invokespecial Base.*} in it goes to {@code Hilt_X}. A broadcast
 * receiver's {@code onReceive} first calls {@code Hilt_X.onReceive}, which injects it.
 * Classes already written as {@code class X : Hilt_X()} are left as they are.
 *
 * <p>Usage: {@code java -cp asm.jar tools/HiltTransform.java target/classes}
 */
public class HiltTransform {
  private static final String ENTRY_POINT = "Ldagger/hilt/android/AndroidEntryPoint;";

  public static void main(String[] args) throws IOException {
    Path classes = Path.of(args[0]);
    if (!Files.isDirectory(classes)) return;
    List<Path> files;
    try (Stream<Path> walk = Files.walk(classes)) {
      files = walk.filter(p -> p.toString().endsWith(".class")).toList();
    }
    int changed = 0;
    for (Path file : files) {
      byte[] bytes = Files.readAllBytes(file);
      ClassReader reader = new ClassReader(bytes);
      String superName = reader.getSuperName();
      if (superName == null || simpleName(superName).startsWith("Hilt_") || !isEntryPoint(reader)) continue;
      String name = reader.getClassName();
      int slash = name.lastIndexOf('/');
      String hilt = name.substring(0, slash + 1) + "Hilt_" + name.substring(slash + 1).replace('$', '_');
      Path hiltFile = classes.resolve(hilt + ".class");
      if (!Files.exists(hiltFile)) continue;
      boolean receiver = hasMethod(Files.readAllBytes(hiltFile), "onReceive", "(Landroid/content/Context;Landroid/content/Intent;)V");
      ClassWriter writer = new ClassWriter(0);
      reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
        @Override
        public void visit(int version, int access, String n, String signature, String superclass, String[] interfaces) {
          super.visit(version, access, n, signature, hilt, interfaces);
        }

        @Override
        public MethodVisitor visitMethod(int access, String n, String desc, String signature, String[] exceptions) {
          MethodVisitor mv = super.visitMethod(access, n, desc, signature, exceptions);
          boolean onReceive = receiver && n.equals("onReceive") && desc.equals("(Landroid/content/Context;Landroid/content/Intent;)V");
          return new MethodVisitor(Opcodes.ASM9, mv) {
            @Override
            public void visitCode() {
              super.visitCode();
              if (onReceive) {
                super.visitVarInsn(Opcodes.ALOAD, 0);
                super.visitVarInsn(Opcodes.ALOAD, 1);
                super.visitVarInsn(Opcodes.ALOAD, 2);
                super.visitMethodInsn(Opcodes.INVOKESPECIAL, hilt, "onReceive", desc, false);
              }
            }

            @Override
            public void visitMaxs(int maxStack, int maxLocals) {
              super.visitMaxs(onReceive ? Math.max(maxStack, 3) : maxStack, maxLocals);
            }

            @Override
            public void visitMethodInsn(int opcode, String owner, String m, String d, boolean itf) {
              super.visitMethodInsn(opcode, opcode == Opcodes.INVOKESPECIAL && owner.equals(superName) ? hilt : owner, m, d, itf);
            }
          };
        }
      }, 0);
      Files.write(file, writer.toByteArray());
      changed++;
    }
    System.out.println("HiltTransform: " + changed + " entry points now extend their Hilt_ class");
  }

  private static String simpleName(String internalName) {
    return internalName.substring(internalName.lastIndexOf('/') + 1);
  }

  private static boolean isEntryPoint(ClassReader reader) {
    boolean[] found = {false};
    reader.accept(new ClassVisitor(Opcodes.ASM9) {
      @Override
      public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
        if (desc.equals(ENTRY_POINT)) found[0] = true;
        return null;
      }
    }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    return found[0];
  }

  private static boolean hasMethod(byte[] bytes, String name, String desc) {
    boolean[] found = {false};
    new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
      @Override
      public MethodVisitor visitMethod(int access, String n, String d, String s, String[] e) {
        if (n.equals(name) && d.equals(desc)) found[0] = true;
        return null;
      }
    }, ClassReader.SKIP_CODE);
    return found[0];
  }
}
