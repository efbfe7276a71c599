/*
 * Client-side initializer with an empty body, so it performs no client setup.
 */
package com.example.fireaxe;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ToprOgniaClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

    }
}
