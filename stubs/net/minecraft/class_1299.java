// Minecraft stand-in (EntityType).
package net.minecraft;

public class class_1299<T> {
    /**
     * Carries no entity factory or settings, unlike Minecraft's.
     */
    public static final class_1299<class_1538> field_6112 = new class_1299<>();
}
