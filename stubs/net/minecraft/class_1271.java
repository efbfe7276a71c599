// Minecraft stand-in (TypedActionResult).
package net.minecraft;

public class class_1271<T> {
    public static <T> class_1271<T> method_22428(T value) {
        // Drops the value; Minecraft's result keeps it.
        return new class_1271<>();
    }
}
