/*
 * Declares a Fabric event whose invoker forwards each onItemCrafted call, with its player, result
 * stack and craftMatrix, to every registered listener in array order.
 */
package dallelin.core.common.events;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;
import net.minecraft.class_1715;
import net.minecraft.class_1799;

public interface PlayerCraftingCallback
{
	/**
	 * With no listeners registered, the invoker's loop runs zero times and the call does nothing.
	 */
	Event<PlayerCraftingCallback> EVENT = EventFactory.createArrayBacked(PlayerCraftingCallback.class,
		listeners -> (player, result, craftMatrix) -> {
			for (PlayerCraftingCallback listener : listeners)
			{
				listener.onItemCrafted(player, result, craftMatrix);
			}
		});

	void onItemCrafted(class_1657 player, class_1799 result, class_1715 craftMatrix);
}
