/*
 * Tests the fire axe through its item hooks and tick listeners: the mod is loaded once per class,
 * the axe is fetched from the item registry, and tests place players on their own server and
 * world, then read messages, lightning, fire, damage, tooltip lines and boss bars. The static
 * cooldowns map holds start times by player UUID, so it is emptied before each test, and tests age
 * a cooldown by rewriting its start instead of waiting.
 */
package com.example.fireaxe;

import static com.example.fireaxe.FireAxeItem.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import com.example.host.FireAxeExample;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

class FireAxeTest {
    private static List<Object> entrypoints;
    private static class_1792 axe;

    /**
     * JUnit's default per-method instances give each test a new server and world.
     */
    private final MinecraftServer server = new MinecraftServer();
    private final class_1937 world = new class_1937(false);

    /**
     * Once only: Event.listeners keeps every registration, so loading again would run each tick
     * listener twice.
     */
    @BeforeAll
    static void loadMod() throws Exception {
        entrypoints = FireAxeExample.loadMod();
        axe = class_7923.field_41178.get(new class_2960("fireaxe", "fire_axe"));
    }

    @BeforeEach
    void resetCooldowns() {
        // Cleared because the map is static and one test asserts it ends empty.
        cooldowns.clear();
    }

    /**
     * Players stand on one line at z 0, so distance is the x difference; each also joins this
     * test's server.
     */
    private class_3222 player(class_1937 world, double x) {
        return FireAxeExample.join(server, world, x, 0);
    }

    private static String rightClick(class_1937 world, class_3222 user) {
        axe.method_7836(world, user, class_1268.field_5808);
        return user.messages.isEmpty() ? null : user.messages.get(user.messages.size() - 1);
    }

    private static List<Double> lightningX(class_1937 world) {
        return world.entities.stream().filter(class_1538.class::isInstance).map(e -> e.method_19538().field_1352).toList();
    }

    @Test
    void loadingRunsBothEntrypointsAndRegistersTheAxe() {
        assertInstanceOf(FireAxeMod.class, entrypoints.get(0));
        assertInstanceOf(ToprOgniaClient.class, entrypoints.get(1));
        assertSame(FireAxeMod.FIRE_AXE, axe);
    }

    @Test
    void rightClickStrikesTheNearestOtherPlayerInRangeOncePerCooldown() {
        class_3222 user = player(world, 0);
        // Others stand 20, 10 and 31 blocks away: 31 is out of range and 10 beats 20, so only x
        // 10.0 is struck.
        player(world, -20);
        player(world, 10);
        player(world, 31);
        assertEquals("⚡ Piorun uderzył w najbliższego gracza!", rightClick(world, user));
        assertEquals(List.of(10.0), lightningX(world));
        class_3213 bar = cooldownBar(user.method_5667());
        assertEquals(Set.of(bar), user.bossBars);
        assertEquals(1.0f, bar.percent);

        // Moves the start back 50 ms; with 30 s less 50 ms left, the message shows 29, dropping
        // the part-second.
        cooldowns.merge(user.method_5667(), -50L, Long::sum); // a tick later
        assertEquals("Piorun gotowy za 29 sekund.", rightClick(world, user));
        assertEquals(1, lightningX(world).size());

        // A start exactly COOLDOWN ago already counts as over, so a second bolt falls.
        cooldowns.put(user.method_5667(), System.currentTimeMillis() - COOLDOWN);
        rightClick(world, user);
        assertEquals(2, lightningX(world).size());
    }

    @Test
    void rightClickWithNobodyInRangeSpendsNoCooldownAndOnAClientWorldDoesNothing() {
        player(world, 31);
        assertEquals("Brak innych graczy w zasięgu 30 bloków.", rightClick(world, player(world, 0)));

        // true marks a client world, where a right-click sends nothing and spawns nothing.
        class_1937 client = new class_1937(true);
        player(client, 5);
        assertNull(rightClick(client, player(client, 0)));
        assertTrue(lightningX(client).isEmpty());
        assertTrue(cooldowns.isEmpty());
    }

    @Test
    void hitSetsTheTargetOnFireForFiveSeconds() {
        class_3222 target = player(world, 1);
        axe.method_7873(new class_1799(), target, player(world, 0));
        assertEquals(5 * 20, target.fireTicks);
    }

    @Test
    void miningLeavesAWornStackAtNoDamage() {
        class_1799 stack = new class_1799();
        stack.method_7974(7);
        axe.method_7879(stack, world, new class_2680(), new class_2338(), player(world, 0));
        assertEquals(0, stack.damage);
        assertFalse(axe.method_7846());
    }

    @Test
    void tooltipHasItsThreeLinesInOrder() {
        List<class_2561> tooltip = new ArrayList<>();
        axe.method_7851(new class_1799(), world, tooltip, null);
        assertEquals(List.of("field_1065 Specjalna Umiejętność:", "field_1080 ⚡ Uderza piorunem najbliższego gracza (co 30s)",
                "field_1080 🔥 Podpala przeciwników przy trafieniu"),
                tooltip.stream().map(line -> ((class_5250) line).formatting + " " + line.method_10851()).toList());
    }

    @Test
    void serverTicksDrainEachPlayersBarUntilTheCooldownEndsAndKeepAbsentPlayers() {
        class_3222 player = player(world, 0), other = player(world, 5);
        UUID absent = UUID.randomUUID();
        // Start 0 is far past COOLDOWN, yet the entry must survive ticks because no online player
        // has that UUID.
        cooldowns.put(absent, 0L);
        cooldowns.put(player.method_5667(), System.currentTimeMillis() - COOLDOWN / 2);
        cooldowns.put(other.method_5667(), System.currentTimeMillis() - COOLDOWN / 4);
        server.tick();
        // Half the cooldown gone leaves 0.5 and a quarter gone leaves 0.75: the bar shows the
        // share still left.
        assertEquals(0.5f, cooldownBar(player.method_5667()).percent, 0.01f);
        assertEquals(Set.of(cooldownBar(player.method_5667())), player.bossBars);
        assertEquals(0.75f, cooldownBar(other.method_5667()).percent, 0.01f);

        cooldowns.put(player.method_5667(), System.currentTimeMillis() - COOLDOWN);
        server.tick();
        assertTrue(player.bossBars.isEmpty());
        assertEquals(Set.of(absent, other.method_5667()), cooldowns.keySet());
    }

    @Test
    void cooldownManagerShowsOneBarForSixHundredServerTicks() {
        class_3222 player = player(world, 0);
        CooldownManager.startCooldown(player);
        CooldownManager.startCooldown(player);
        assertEquals(1, player.bossBars.size());
        class_3213 bar = player.bossBars.iterator().next();
        assertEquals(1.0f, bar.percent);
        // This manager counts server ticks, not milliseconds: 599 ticks leave it running, and the
        // 600th, 30 s at 20 a second, ends it.
        for (int tick = 1; tick < 600; tick++) {
            server.tick();
        }
        assertTrue(CooldownManager.isOnCooldown(player));
        server.tick();
        assertFalse(CooldownManager.isOnCooldown(player));
        assertTrue(bar.method_14092().isEmpty());
    }
}
