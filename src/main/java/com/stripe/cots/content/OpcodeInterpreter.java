/*
 * Runs one numbered opcode per call to run against five fixed-size stacks (int, long, float,
 * double and Object) that share a single stackTop, so a push of any type claims the same index in
 * every array. Callers pass operands through the public *Input fields and read outputs from the
 * *Result fields after a call. The constructors place one to six objects in objectStack slots 8 to
 * 13. Some opcodes use fixed slots as registers: object slots 8 and 12, and long slots 9 and 14.
 * Opcode 3 must run before the sequential-read opcodes 4, 10 and 13, because it sets the read
 * position they advance.
 */
package com.stripe.cots.content;

/**
 * Small interpreter that runs single opcodes against typed value stacks.
 */
public class OpcodeInterpreter {

    /**
     * Each array holds 16 entries, so pushing past index 15 throws ArrayIndexOutOfBoundsException.
     * The stack grows up from index 0, so more than eight live entries begin overwriting the
     * constructor slots that start at index 8.
     */
    private final int[] intStack = new int[16];
    private final long[] longStack = new long[16];
    private final float[] floatStack = new float[16];
    private final double[] doubleStack = new double[16];
    private final Object[] objectStack = new Object[16];
    /**
     * Next free index, shared by all five arrays; opcodes for different types move the same
     * counter.
     */
    private int stackTop;
    /**
     * Starts at -1, so running opcode 4, 10 or 13 before opcode 3 indexes -1 and throws
     * ArrayIndexOutOfBoundsException.
     */
    private int readIndex;
    public int intInput;
    public int intResult;
    public long longInput;
    public long longResult;
    public float floatInput;
    public float floatResult;
    public double doubleInput;
    public double doubleResult;
    public Object objectInput;
    public Object objectResult;

    public OpcodeInterpreter(Object stackIn1) {
        // Slot 8 is the slot that opcode 8 pushes onto the stack.
        objectStack[8] = stackIn1;
        stackTop = 0;
        readIndex = -1;
    }

    public OpcodeInterpreter(Object stackIn1, Object stackIn2) {
        objectStack[8] = stackIn1;
        objectStack[9] = stackIn2;
        stackTop = 0;
        readIndex = -1;
    }

    public OpcodeInterpreter(Object stackIn1, Object stackIn2, Object stackIn3) {
        objectStack[8] = stackIn1;
        objectStack[9] = stackIn2;
        objectStack[10] = stackIn3;
        stackTop = 0;
        readIndex = -1;
    }

    public OpcodeInterpreter(Object stackIn1, Object stackIn2, Object stackIn3, Object stackIn4) {
        objectStack[8] = stackIn1;
        objectStack[9] = stackIn2;
        objectStack[10] = stackIn3;
        objectStack[11] = stackIn4;
        stackTop = 0;
        readIndex = -1;
    }

    public OpcodeInterpreter(Object stackIn1, Object stackIn2, Object stackIn3, Object stackIn4, Object stackIn5) {
        objectStack[8] = stackIn1;
        objectStack[9] = stackIn2;
        objectStack[10] = stackIn3;
        objectStack[11] = stackIn4;
        // Slot 12 is also the scratch register that opcode 2 overwrites and opcode 6 pushes, so
        // this argument is replaced once opcode 2 runs.
        objectStack[12] = stackIn5;
        stackTop = 0;
        readIndex = -1;
    }

    public OpcodeInterpreter(Object stackIn1, Object stackIn2, Object stackIn3, Object stackIn4, Object stackIn5, Object stackIn6) {
        objectStack[8] = stackIn1;
        objectStack[9] = stackIn2;
        objectStack[10] = stackIn3;
        objectStack[11] = stackIn4;
        objectStack[12] = stackIn5;
        objectStack[13] = stackIn6;
        stackTop = 0;
        readIndex = -1;
    }

    /**
     * Executes one opcode; returns 0 when it was handled, otherwise the opcode itself.
     */
    public int run(int codePointer) {
        // Only opcode 24 reads this value, as its result for a zero operand.
        int trueValue = 1;
        // Every listed case yields 0, including 21 and 22, which break to the final return. Only
        // an unknown opcode is returned unchanged.
        switch (codePointer) {
            case 1:
                this.objectStack[this.stackTop++] = objectInput;
                return 0;
            case 2:
                {
                    // Pops the top object into scratch slot 12 and nulls its old place, so the
                    // array keeps no extra reference to it.
                    int top = this.stackTop - 1;
                    this.stackTop = top;
                    Object[] objects = this.objectStack;
                    Object value = objects[top];
                    objects[top] = null;
                    objects[12] = value;
                    return 0;
                }
            case 3:
                // Drops intInput entries at once and points readIndex at the lowest dropped one.
                // For example, stackTop 5 and intInput 3 give stackTop and readIndex 2, so later
                // reads return slots 2, 3 and 4 in push order.
                this.readIndex = this.stackTop -= intInput;
                return 0;
            case 4:
                {
                    Object[] objects = this.objectStack;
                    int index = this.readIndex;
                    this.readIndex = index + 1;
                    // Unlike opcodes 10 and 13, this read also nulls the slot it reads.
                    Object value = objects[index];
                    objects[index] = null;
                    objectResult = value;
                    return 0;
                }
            case 5:
                this.longStack[this.stackTop++] = longInput;
                return 0;
            case 6:
                {
                    Object[] objects = this.objectStack;
                    objects[this.stackTop++] = objects[12];
                    return 0;
                }
            case 7:
                {
                    int top = --this.stackTop;
                    long[] longs = this.longStack;
                    // Pops the top long into scratch slot 14, which opcode 9 later copies back.
                    longs[14] = longs[top];
                    return 0;
                }
            case 8:
                {
                    Object[] objects = this.objectStack;
                    objects[this.stackTop++] = objects[8];
                    return 0;
                }
            case 9:
                {
                    // Replaces the top entry in place. stackTop is lowered and then restored, the
                    // object slot is cleared, and the long slot takes the value from scratch slot
                    // 14.
                    int oldTop = this.stackTop;
                    int top = oldTop - 1;
                    this.stackTop = top;
                    this.objectStack[top] = null;
                    long[] longs = this.longStack;
                    this.stackTop = oldTop;
                    longs[top] = longs[14];
                    return 0;
                }
            case 10:
                longResult = this.longStack[this.readIndex++];
                return 0;
            case 11:
                {
                    int top = --this.stackTop;
                    long[] longs = this.longStack;
                    // Pops the top long into scratch slot 9, which opcode 16 pushes back.
                    longs[9] = longs[top];
                    return 0;
                }
            case 12:
                this.intStack[this.stackTop++] = 0;
                return 0;
            case 13:
                intResult = this.intStack[this.readIndex++];
                return 0;
            case 14:
                this.intStack[this.stackTop++] = intInput;
                return 0;
            case 15:
                {
                    int top = --this.stackTop;
                    this.objectStack[top] = null;
                    return 0;
                }
            case 16:
                {
                    long[] longs = this.longStack;
                    longs[this.stackTop++] = longs[9];
                    return 0;
                }
            case 17:
                {
                    // Same in-place replacement as opcode 9, but it writes int 1.
                    int oldTop = this.stackTop;
                    int top = oldTop - 1;
                    this.stackTop = top;
                    this.objectStack[top] = null;
                    int[] ints = this.intStack;
                    this.stackTop = oldTop;
                    ints[top] = 1;
                    return 0;
                }
            case 18:
                this.intStack[this.stackTop++] = 2;
                return 0;
            case 19:
                {
                    // Pushes 2 and at once pops it into a remainder, so the top int becomes itself
                    // mod 2. Java's % keeps the dividend's sign, so 7 gives 1 and -7 gives -1.
                    int[] ints = this.intStack;
                    int top = this.stackTop;
                    this.stackTop = top + 1;
                    ints[top] = 2;
                    this.stackTop = top;
                    ints[top - 1] = ints[top - 1] % ints[top];
                    return 0;
                }
            case 20:
                // Reads the top int without popping it.
                intResult = this.intStack[this.stackTop - 1];
                return 0;
            case 21:
                break;
            case 22:
                {
                    // Adds 19 to the top int and then duplicates it, so stackTop grows by one. For
                    // example, a top of 5 becomes 24, with a second 24 pushed above it.
                    int[] ints = this.intStack;
                    int top = this.stackTop;
                    this.stackTop = top + 1;
                    ints[top] = 19;
                    this.stackTop = top;
                    ints[top - 1] = ints[top - 1] + ints[top];
                    this.stackTop = top + 1;
                    ints[top] = ints[top - 1];
                    break;
                }
            case 23:
                {
                    int[] ints = this.intStack;
                    int top = this.stackTop;
                    this.stackTop = top + 1;
                    // Same pattern as opcode 19 with divisor 128: 300 becomes 44, and -1 stays -1.
                    ints[top] = 128;
                    this.stackTop = top;
                    ints[top - 1] = ints[top - 1] % ints[top];
                    return 0;
                }
            case 24:
                {
                    int top = --this.stackTop;
                    // Pops the top int and sets intResult to its logical negation: 0 gives 1, and
                    // any other value gives 0.
                    intResult = this.intStack[top] != 0 ? 0 : trueValue;
                    return 0;
                }
            case 25:
                this.intStack[this.stackTop++] = 49;
                return 0;
            case 26:
                {
                    int oldTop = this.stackTop;
                    int top = oldTop - 1;
                    this.stackTop = top;
                    int[] ints = this.intStack;
                    // Adds the top into the entry below and leaves the sum in both slots. For
                    // example, 3 under 4 becomes 7 under 7, with stackTop unchanged.
                    ints[oldTop - 2] = ints[oldTop - 2] + ints[top];
                    this.stackTop = oldTop;
                    ints[top] = ints[oldTop - 2];
                    return 0;
                }
            case 27:
                {
                    Object[] objects = this.objectStack;
                    int top = this.stackTop;
                    // Takes the top object and nulls its slot but leaves stackTop unchanged, so
                    // the next push lands above an empty slot.
                    Object value = objects[top - 1];
                    objects[top - 1] = null;
                    objectResult = value;
                    return 0;
                }
            case 28:
                {
                    int[] ints = this.intStack;
                    int top = this.stackTop;
                    int second = this.stackTop = top + 1;
                    ints[top] = 2;
                    this.stackTop = top + 2;
                    ints[second] = 2;
                    return 0;
                }
            case 29:
                {
                    int oldTop = this.stackTop;
                    int top = this.stackTop = oldTop - 1;
                    int[] ints = this.intStack;
                    // Pops the divisor and replaces the entry below with the remainder; for
                    // example, 17 under 5 leaves 2. A zero divisor throws ArithmeticException.
                    ints[oldTop - 2] = ints[oldTop - 2] % ints[top];
                    return 0;
                }
            case 30:
                {
                    int oldTop = this.stackTop;
                    int top = this.stackTop = oldTop - 1;
                    int[] ints = this.intStack;
                    ints[oldTop - 2] = ints[oldTop - 2] % ints[top];
                    // After taking the remainder, this opcode drops it as well, so both operands
                    // leave the stack and the object slot below is cleared.
                    int below = this.stackTop = oldTop - 2;
                    this.objectStack[below] = null;
                    return 0;
                }
            case 31:
                this.intStack[this.stackTop++] = 1;
                return 0;
            case 32:
                {
                    int[] ints = this.intStack;
                    int top = this.stackTop;
                    int second = this.stackTop = top + 1;
                    ints[top] = 0;
                    int third = this.stackTop = top + 2;
                    ints[second] = 0;
                    this.stackTop = top + 3;
                    ints[third] = 0;
                    return 0;
                }
            case 33:
                {
                    int oldTop = this.stackTop;
                    int top = this.stackTop = oldTop - 1;
                    int[] ints = this.intStack;
                    // Pops the top int and subtracts it from the entry below; for example, 10
                    // under 4 leaves 6.
                    ints[oldTop - 2] = ints[oldTop - 2] - ints[top];
                    return 0;
                }
            default:
                return codePointer;
        }

        return 0;
    }
}
