/*
 * Runs a per-player countdown counted in server ticks, and each countdown has its own bar that
 * drains from full to empty. startCooldown records a player and shows them a new bar. tick is
 * registered by TickHandler to run at the end of each server tick; it lowers every entry by one,
 * updates the bar's fill and drops the entry once it reaches zero. All state lives in one static
 * map shared by every caller.
 */
package com.example.fireaxe;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1259;
import net.minecraft.class_2561;
import net.minecraft.class_3213;
import net.minecraft.class_3222;

public class CooldownManager {
    /**
     * Also the divisor for the fill fraction in tick.
     */
    private static final int COOLDOWN_TICKS = 600; // 30 sekund

    private static final Map<UUID, CooldownEntry> cooldowns = new HashMap<>();

    private static class CooldownEntry {
        int ticksRemaining;
        class_3213 bossBar;

        CooldownEntry(int ticksRemaining, class_3213 bossBar) {
            this.ticksRemaining = ticksRemaining;
            this.bossBar = bossBar;
        }
    }

    public static void startCooldown(class_3222 player) {
        UUID uuid = player.method_5667();

        // A call made while the countdown is still running is ignored, so the timer does not
        // restart and no second bar is created.
        if (cooldowns.containsKey(uuid)) {
            return;
        }

        // Tworzenie paska (boss bar)
        class_3213 bossBar = new class_3213(
                class_2561.method_43470("⚡ Ładowanie pioruna..."),
                class_1259.class_1260.field_5784,
                class_1259.class_1261.field_5795);
        bossBar.method_5408(1.0f); // pełny pasek
        bossBar.method_14088(player);

        cooldowns.put(uuid, new CooldownEntry(COOLDOWN_TICKS, bossBar));
    }

    /**
     * Being present in the map is what marks a countdown as active; tick removes the entry when
     * the countdown ends.
     */
    public static boolean isOnCooldown(class_3222 player) {
        return cooldowns.containsKey(player.method_5667());
    }

    public static void tick() {
        Iterator<Map.Entry<UUID, CooldownEntry>> iterator = cooldowns.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<UUID, CooldownEntry> entry = iterator.next();
            CooldownEntry cooldown = entry.getValue();

            cooldown.ticksRemaining--;

            // Example: after 150 ticks the fill is 450 / 600 = 0.75, and on the last tick it is 0
            // / 600 = 0.
            float percent = cooldown.ticksRemaining / (float) COOLDOWN_TICKS;
            cooldown.bossBar.method_5408(percent);

            // The entry is removed through the iterator, which avoids a
            // ConcurrentModificationException while looping over the map.
            if (cooldown.ticksRemaining <= 0) {
                cooldown.bossBar.method_14094(); // Usuń pasek
                iterator.remove(); // Usuń z mapy
            }
        }
    }
}
