// Stand-in for Fabric API's ItemTooltipCallback (the tooltip context and type are not modelled).
package net.fabricmc.fabric.api.client.item.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

import java.util.List;

public interface ItemTooltipCallback {
    Event<ItemTooltipCallback> EVENT = new Event<>(listeners -> (stack, context, type, lines) -> listeners.forEach(l -> l.getTooltip(stack, context, type, lines)));

    void getTooltip(class_1799 stack, Object context, Object type, List<class_2561> lines);
}
