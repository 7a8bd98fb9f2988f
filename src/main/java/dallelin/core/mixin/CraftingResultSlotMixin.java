/*
 * Woven into class_1734, it runs at the start of method_7667 and hands the taking player, the
 * taken stack and the slot's grid to PlayerCraftingCallback's invoker, which calls every
 * registered listener in turn.
 */
package dallelin.core.mixin;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import dallelin.core.common.events.PlayerCraftingCallback;
import net.minecraft.class_1657;
import net.minecraft.class_1715;
import net.minecraft.class_1734;
import net.minecraft.class_1799;

/**
 * Fires PlayerCraftingCallback when a player takes the result out of a crafting grid, before the
 * ingredients are used up.
 */
@Mixin(class_1734.class)
public abstract class CraftingResultSlotMixin
{
	/**
	 * Must match the target's field name exactly, or applying the mixin fails.
	 */
	@Shadow
	@Final
	private class_1715 field_7870;

	/**
	 * Not cancellable, so a listener cannot stop the take.
	 */
	@Inject(method = "method_7667", at = @At("HEAD"))
	private void onTakeItem(class_1657 player, class_1799 stack, CallbackInfo info)
	{
		PlayerCraftingCallback.EVENT.invoker().onItemCrafted(player, stack, field_7870);
	}
}
