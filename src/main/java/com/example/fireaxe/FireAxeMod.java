/*
 * Entry point of the mod. It creates the single fire axe instance when the class loads, registers
 * it under the mod id namespace during initialization, and then installs the tick listeners.
 */
package com.example.fireaxe;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_1834;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class FireAxeMod implements ModInitializer {
	public static final String MOD_ID = "fireaxe";

	public static final class_1792 FIRE_AXE = new FireAxeItem(
			class_1834.field_8930,
			new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8903).method_24359()
	);

	@Override
	public void onInitialize() {
		class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "fire_axe"), FIRE_AXE);
		// Each call registers new listeners, so this must run only once or every tick would be
		// handled twice.
		TickHandler.init();
	}
}
