// The host's part: loads the mod as Fabric Loader would, acts as players would, prints what they see.
package com.example.host;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.*;
import com.example.fireaxe.FireAxeItem;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/**
 * Static helpers loadMod and join are reused by FireAxeTest; main runs one scenario on a fresh
 * server and a server-side world.
 */
public class FireAxeExample {
    // Creates the entrypoints that fabric.mod.json names and runs them, main first, then client.
    public static List<Object> loadMod() throws Exception {
        JsonObject entrypoints;
        try (Reader json = new InputStreamReader(FireAxeExample.class.getResourceAsStream("/fabric.mod.json"), "UTF-8")) {
            entrypoints = JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        List<Object> loaded = new ArrayList<>();
        // Each side needs an array under entrypoints, since getAsJsonArray gives null for an
        // absent key and the loop would then throw.
        for (String side : List.of("main", "client")) {
            for (JsonElement name : entrypoints.getAsJsonArray(side)) {
                Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                // The type, not the array, picks the call: a ModInitializer listed under client
                // still gets onInitialize, and anything else must be a ClientModInitializer or the
                // cast fails.
                if (entrypoint instanceof ModInitializer mod) {
                    mod.onInitialize();
                } else {
                    ((ClientModInitializer) entrypoint).onInitializeClient();
                }
                loaded.add(entrypoint);
            }
        }
        return loaded;
    }

    // A player holding a stack joins the server and the world at (x, 64, z).
    public static class_3222 join(MinecraftServer server, class_1937 world, double x, double z) {
        class_3222 player = new class_3222();
        player.method_24203(x, 64, z);
        player.hands.put(class_1268.field_5808, new class_1799());
        // Both registrations are needed: the world's player list supplies targets, and the player
        // manager finds a player by UUID.
        world.method_8649(player);
        server.method_3760().players.add(player);
        return player;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("Entrypoints run: " + loadMod().stream().map(e -> e.getClass().getSimpleName()).toList());
        // Looked up after loadMod has run the entrypoints; an id never added gives null.
        class_1792 axe = class_7923.field_41178.get(new class_2960("fireaxe", "fire_axe"));
        MinecraftServer server = new MinecraftServer();
        class_1937 world = new class_1937(false);
        // From (0, 0), (6, 8) is 10 blocks away and (0, 20) is 20, so step 1 strikes (6, 8); from
        // (40, 0) the nearest, (6, 8), is about 34.9 away, past the 30 blocks the messages name.
        class_3222 user = join(server, world, 0, 0), near = join(server, world, 6, 8), lone = join(server, world, 40, 0);
        join(server, world, 0, 20);

        System.out.println("1. right-click at (0, 0); players at (6, 8), (0, 20), (40, 0)");
        show(world, user, axe);
        Thread.sleep(50); // a tick later
        System.out.println("2. again");
        show(world, user, axe);
        System.out.println("3. right-click at (40, 0)");
        show(world, lone, axe);

        class_1799 stack = user.method_5998(class_1268.field_5808);
        axe.method_7873(stack, near, user);
        // fireTicks counts ticks at 20 a second, so the 100 the test expects prints as 5.
        System.out.println("4. a hit at (6, 8) burns for " + near.fireTicks / 20 + " s");
        stack.method_7974(7);
        axe.method_7879(stack, world, new class_2680(), new class_2338(), user);
        System.out.println("5. mining at damage 7 leaves damage " + stack.damage);
        List<class_2561> tooltip = new ArrayList<>();
        axe.method_7851(stack, world, tooltip, null);
        System.out.println("6. tooltip:");
        tooltip.forEach(line -> System.out.println("   [" + ((class_5250) line).formatting + "] " + line.method_10851()));
        for (int i = 0; i < 20; i++) {
            server.tick();
        }
        // The 20 ticks take almost no wall time, and the test shows this bar following elapsed
        // milliseconds, so it stays near 1.0.
        System.out.println("7. after 20 server ticks, the bar of (0, 0): " + FireAxeItem.cooldownBar(user.method_5667()).percent);
    }

    private static void show(class_1937 world, class_3222 player, class_1792 axe) {
        axe.method_7836(world, player, class_1268.field_5808);
        // The lightning list holds every bolt spawned so far, so a step without a strike reprints
        // the old list.
        System.out.println("   action bar: " + player.messages.get(player.messages.size() - 1) + "\n   lightning at "
                + world.entities.stream().filter(class_1538.class::isInstance)
                        .map(e -> "(" + e.method_19538().field_1352 + ", " + e.method_19538().field_1350 + ")").toList());
    }
}
