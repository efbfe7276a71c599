// Minecraft stand-in (ItemStack).
package net.minecraft;

public class class_1799 {
    public int damage;

    public void method_7974(int damage) {
        // Unclamped, unlike Minecraft.
        this.damage = damage;
    }
}
