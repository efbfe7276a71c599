/*
 * An axe item whose use action strikes the nearest other player within 30 blocks with lightning,
 * then blocks further strikes by that user for 30 seconds. The cooldown is wall-clock milliseconds
 * stored in the static cooldowns map. TickHandler reads that map each server tick to drain the
 * per-player bars kept in cooldownBars and to drop entries that have expired. Hitting an entity
 * sets it on fire, mining resets the stack's damage, and the tooltip describes both abilities.
 */
package com.example.fireaxe;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1259;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3213;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

public class FireAxeItem extends class_1743 {
    public static final long COOLDOWN = 30_000; // 30 sekund

    /**
     * Maps a user's UUID to the millisecond time of their last successful strike; a missing entry
     * means the strike is ready. An entry is only written when lightning actually spawns, so a use
     * with no target in range starts no cooldown.
     */
    public static final HashMap<UUID, Long> cooldowns = new HashMap<>();

    /**
     * One bar per player UUID, made on its first use.
     */
    public static final HashMap<UUID, class_3213> cooldownBars = new HashMap<>();

    /**
     * computeIfAbsent makes every call for the same UUID return the same bar, so the fill set here
     * and the fill set in TickHandler act on one object.
     */
    public static class_3213 cooldownBar(UUID uuid) {
        return cooldownBars.computeIfAbsent(uuid, key -> new class_3213(
                class_2561.method_43470("⚡ Piorun załaduje się za"),
                class_1259.class_1260.field_5784,
                class_1259.class_1261.field_5795
        ));
    }

    public FireAxeItem(class_1832 material, class_1792.class_1793 settings) {
        super(material, 5.0F, -3.0F, settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // All logic is skipped when world.field_9236 is set, so the cooldown map and the lightning
        // are handled on one side only.
        if (!world.field_9236) {
            long currentTime = System.currentTimeMillis();
            UUID uuid = user.method_5667();

            // The default of 0 makes a first use always pass, because the current time minus 0 is
            // far larger than 30,000.
            long lastUse = cooldowns.getOrDefault(uuid, 0L);
            if (currentTime - lastUse >= COOLDOWN) {
                List<? extends class_1657> players = world.method_18456();

                // Comparing squared distance with 30 * 30 = 900 avoids a square root. The user is
                // excluded by UUID, and sorting by distance puts the nearest player at index 0.
                List<class_1657> closePlayers = players.stream()
                        .filter(p -> !p.method_5667().equals(uuid))
                        .filter(p -> p.method_5858(user) <= 30.0 * 30.0)
                        .sorted(Comparator.comparingDouble(p -> p.method_5858(user)))
                        .collect(Collectors.toList());

                if (!closePlayers.isEmpty()) {
                    class_1657 target = closePlayers.get(0);
                    class_243 pos = target.method_19538();

                    // The lightning is positioned at the target's coordinates before it is added
                    // to the world.
                    class_1538 lightning = new class_1538(class_1299.field_6112, world);
                    lightning.method_24203(pos.field_1352, pos.field_1351, pos.field_1350);
                    world.method_8649(lightning);
                    user.method_5783(class_3417.field_14865, 1.0f, 1.0f);

                    cooldowns.put(uuid, currentTime);

                    // The bar is only shown to server player instances; it is shown again and
                    // refilled on every new strike.
                    if (user instanceof class_3222 serverPlayer) {
                        cooldownBar(uuid).method_14088(serverPlayer);
                        cooldownBar(uuid).method_5408(1.0f); // reset do pełnej wartości
                    }


                    user.method_7353(class_2561.method_43470("⚡ Piorun uderzył w najbliższego gracza!"), true);
                } else {
                    user.method_7353(class_2561.method_43470("Brak innych graczy w zasięgu 30 bloków."), true);
                }
            } else {
                // Example: 12,500 ms after the last use, timeLeft is 17,500, integer division
                // gives 17 seconds, and the fill is 17,500 / 30,000 ≈ 0.58.
                long timeLeft = COOLDOWN - (currentTime - lastUse);
                long secondsLeft = timeLeft / 1000;
                user.method_7353(class_2561.method_43470("Piorun gotowy za " + secondsLeft + " sekund."), true);

                if (user instanceof class_3222 serverPlayer) {
                    float percent = timeLeft / (float) COOLDOWN;
                    cooldownBar(uuid).method_5408(percent);

                    cooldownBar(uuid).method_14088(serverPlayer);  // zawsze zapewnij, że gracz ma bossbar
                }


            }
        }

        // The held stack is returned in every branch, including the client side, an active
        // cooldown and no target in range.
        return class_1271.method_22428(user.method_5998(hand));
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Returning true reports the hit as handled for any target.
        target.method_5639(5); // podpala cel przy trafieniu
        return true;
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 entity) {
        // Damage is set to 0 before the superclass handling runs for each mined block.
        stack.method_7974(0); // odtwarza wytrzymałość
        return super.method_7879(stack, world, state, pos, entity);
    }

    @Override
    public boolean method_7846() {
        return false;
    }

    @Environment(EnvType.CLIENT)
    public boolean canBeDepleted() {
        return false; // nie zużywa paska
    }

    public boolean damage(class_1799 stack, int amount, class_1309 entity, Consumer<class_1309> breakCallback) {
        return false;
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // The same three lines are appended whatever the stack, world or context.
        tooltip.add(class_2561.method_43470("Specjalna Umiejętność:").method_27692(class_124.field_1065));
        tooltip.add(class_2561.method_43470("⚡ Uderza piorunem najbliższego gracza (co 30s)").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("🔥 Podpala przeciwników przy trafieniu").method_27692(class_124.field_1080));
    }
}
