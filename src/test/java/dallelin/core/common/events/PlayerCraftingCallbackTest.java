/*
 * Registers two listeners on PlayerCraftingCallback.EVENT, takes the result twice through
 * class_1734.method_7667, and checks that both listeners run in registration order on each take.
 * Each sees the same player, result and grid while the plank stack still holds its count from
 * before the take.
 */
package dallelin.core.common.events;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1657;
import net.minecraft.class_1715;
import net.minecraft.class_1734;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

class PlayerCraftingCallbackTest
{
	@Test
	void listenersSeeEachTakeInOrderBeforeTheIngredientsAreUsed()
	{
		class_1657 player = new class_1657(new class_3218());
		class_1799 plank = new class_1799(new class_1792(new class_1792.class_1793()), 2);
		class_1715 grid = new class_1715(plank, class_1799.field_8037);
		class_1799 result = new class_1799(new class_1792(new class_1792.class_1793()), 4);
		List<String> calls = new ArrayList<>();
		for (String name : List.of("first", "second"))
		{
			// EVENT is static, so these listeners stay registered for the rest of the run.
			PlayerCraftingCallback.EVENT.register((crafter, crafted, craftMatrix) -> {
				assertEquals(player, crafter);
				assertEquals(result, crafted);
				assertEquals(grid, craftMatrix);
				calls.add(name + " " + plank.method_7947());
			});
		}

		class_1734 slot = new class_1734(grid);
		slot.method_7667(player, result);
		slot.method_7667(player, result);

		// 2 then 1: each take uses one plank only after both listeners have seen it.
		assertEquals(List.of("first 2", "second 2", "first 1", "second 1"), calls);
		assertEquals(0, plank.method_7947());
	}
}
