/*
 * Replaces class_3222.method_17354 entirely, so each call sends a
 * SetTradeOffersWithBottleS2CPacket through Fabric networking and the original body never runs.
 */
package com.syrenex.vtmo.mixin;

import com.syrenex.vtmo.network.packet.s2c.play.SetTradeOffersWithBottleS2CPacket;
import com.syrenex.vtmo.village.BottleList;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1916;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_3222.class)
public class ServerPlayerEntityMixin {
    /**
     * Shadow of the player's class_3244; its field_14140 is the target handed to
     * ServerPlayNetworking.send.
     */
    @Shadow
    private class_3244 field_13987;

    @Overwrite
    public void method_17354(int syncId, class_1916 offers, int levelProgress, int experience, boolean leveled, boolean refreshable) {
        // Sends the offers together with their bottle items instead of the vanilla packet
        ServerPlayNetworking.send(field_13987.field_14140, new SetTradeOffersWithBottleS2CPacket(syncId, new BottleList(offers), levelProgress, experience, leveled, refreshable));
    }
}
