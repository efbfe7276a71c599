/*
 * Registers two end-of-server-tick listeners. The first walks FireAxeItem's millisecond cooldowns
 * for players who are online: while a cooldown is running it updates that player's bar and makes
 * sure they can see it, and once it expires it takes the player off the bar and removes the entry.
 * The second advances CooldownManager's tick-based countdowns.
 */
package com.example.fireaxe;

import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;

public class TickHandler {
    public static void init() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            long currentTime = System.currentTimeMillis();

            Iterator<Map.Entry<UUID, Long>> iterator = FireAxeItem.cooldowns.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<UUID, Long> entry = iterator.next();
                UUID uuid = entry.getKey();
                long lastUse = entry.getValue();

                // Entries whose lookup returns null are skipped and kept in the map, so they are
                // handled once the lookup succeeds again.
                class_3222 player = server.method_3760().method_14602(uuid);

                if (player != null && player.field_7512 != null) {
                    long timePassed = currentTime - lastUse;

                    if (timePassed < FireAxeItem.COOLDOWN) {
                        // wciąż liczy czas
                        float percent = 1 - timePassed / (float) FireAxeItem.COOLDOWN;
                        FireAxeItem.cooldownBar(uuid).method_5408(percent);

                        // Upewnij się, że gracz ma bossbar
                        if (!FireAxeItem.cooldownBar(uuid).method_14092().contains(player)) {
                            // Adding the player only when they are missing avoids adding them
                            // again on every tick.
                            FireAxeItem.cooldownBar(uuid).method_14088(player);
                        }

                    } else {
                        // czas minął
                        FireAxeItem.cooldownBar(uuid).method_14089(player);
                        // Removal goes through the iterator so the loop over the shared map stays
                        // valid.
                        iterator.remove();
                    }
                }
            }
        });
        ServerTickEvents.END_SERVER_TICK.register(server -> CooldownManager.tick());
    }
}
