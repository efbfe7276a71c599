// Minecraft stand-in (Entity).
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    private class_243 pos = new class_243(0, 0, 0);
    public int fireTicks;

    public UUID method_5667() {
        return uuid;
    }

    public class_243 method_19538() {
        return pos;
    }

    public void method_24203(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    public double method_5858(class_1297 other) {
        double dx = pos.field_1352 - other.pos.field_1352;
        double dy = pos.field_1351 - other.pos.field_1351;
        double dz = pos.field_1350 - other.pos.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }

    public void method_5639(int seconds) {
        // Always overwrites; Minecraft only raises fire ticks.
        fireTicks = seconds * 20;
    }

    /**
     * Plays nothing here, unlike Minecraft.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
    }
}
