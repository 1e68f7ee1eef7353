/*
 * Registers the server-to-client play payload that carries bottle trade offers by pairing its ID
 * with its codec, so this must run before that payload is sent or received.
 */
package com.syrenex.vtmo.network.packet;

import com.syrenex.vtmo.VillagerTradingMechanismOptimization;
import com.syrenex.vtmo.network.packet.s2c.play.SetTradeOffersWithBottleS2CPacket;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public class ModPlayPackets {
  public static void registerModPlayPackets() {
    VillagerTradingMechanismOptimization.LOGGER.info("Registering Mod Play Packets.");

    PayloadTypeRegistry.playS2C()
        .register(
            SetTradeOffersWithBottleS2CPacket.ID,
            SetTradeOffersWithBottleS2CPacket.CODEC);
  }
}
