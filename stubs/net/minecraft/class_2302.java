// Stand-in for Minecraft's crop block.
package net.minecraft;

public class class_2302 extends class_2248 {
    public boolean method_9825(class_2680 state) {
        return state.age() >= (this == class_2246.field_10341 ? 3 : 7);
    }
}
