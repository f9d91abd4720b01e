// Stand-in for Minecraft's player.
package net.minecraft;

public record class_1657(boolean method_7337, class_1661 method_31548) {
}
