package com.syrenex.vtmo;

import com.syrenex.vtmo.component.ModDataComponentTypes;
import com.syrenex.vtmo.event.ModUseEntityEvents;
import com.syrenex.vtmo.network.packet.ModPlayPackets;
import com.syrenex.vtmo.screen.ModScreenHandlerTypes;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VillagerTradingMechanismOptimization implements ModInitializer {
	public static final String MOD_ID = "villager-trading-mechanism-optimization";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		LOGGER.info("Hello Fabric world!");

		// Calling this first loads the component type class, whose static fields do the
		// registering; the use-entity handler below and the client's tooltip handler read those types.
		ModDataComponentTypes.registerModDataComponentTypes();
		ModPlayPackets.registerModPlayPackets();
		ModScreenHandlerTypes.registerModScreenHandlerTypes();
		ModUseEntityEvents.registerModUseEntityEvents();
	}

	/**
	 * Builds an identifier in this mod's namespace, so id("x") gives
	 * "villager-trading-mechanism-optimization:x".
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}

}
