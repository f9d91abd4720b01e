// Stand-in for Minecraft's player inventory.
package net.minecraft;

public record class_1661(class_1799... stacks) {
    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    public int method_5439() {
        return stacks.length;
    }
}
