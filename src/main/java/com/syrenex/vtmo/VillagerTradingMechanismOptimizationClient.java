/*
 * Sets up the client side of the bottle trading feature. It adds the tooltip callback and ties the
 * MERCHANT_WITH_BOTTLE screen handler type to the MerchantScreenWithBottle screen factory. It also
 * listens for the bottle trade offers packet.
 */
package com.syrenex.vtmo;

import com.syrenex.vtmo.event.ModItemToolTipEvents;
import com.syrenex.vtmo.network.packet.s2c.play.SetTradeOffersWithBottleS2CPacket;
import com.syrenex.vtmo.screen.MerchantScreenWithBottle;
import com.syrenex.vtmo.screen.ModScreenHandlerTypes;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3929;

public class VillagerTradingMechanismOptimizationClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // This entrypoint is suitable for setting up client-specific logic, such as rendering.

        ModItemToolTipEvents.registerModItemToolTipEvents();

        class_3929.method_17542(ModScreenHandlerTypes.MERCHANT_WITH_BOTTLE, MerchantScreenWithBottle::new);

        // The receiver is global, so it stays active for the whole client session, and each
        // payload goes to the packet's static handle method together with the client instance.
        ClientPlayNetworking.registerGlobalReceiver(SetTradeOffersWithBottleS2CPacket.ID,
                (payload, context) -> SetTradeOffersWithBottleS2CPacket.handle(payload, context.client()));
    }
}
