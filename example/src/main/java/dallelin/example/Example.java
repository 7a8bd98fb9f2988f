/*
 * Runs a scripted session against the game and prints what happens. It first sets up a crafting
 * listener, a dagger tool and a textured button. Taking a crafting result then fires the listener
 * through the woven slot, and three hits on fresh mobs report damage, knockback, fire and sounds.
 * Finally the button and four GuiHelper draws are rendered and printed vertex by vertex. WORLD and
 * PLAYER are shared by every step, so the player's sprinting, exhaustion and held stack carry from
 * one hit to the next unless hit resets them. Render output is read back from the lists
 * class_4185.drawn and class_286.drawn.
 */
package dallelin.example;

import java.util.Arrays;
import java.util.function.Consumer;

import dallelin.core.client.gui.ButtonIcon;
import dallelin.core.client.gui.GuiHelper;
import dallelin.core.common.MyDamageSource;
import dallelin.core.common.events.PlayerCraftingCallback;
import dallelin.core.common.item.ItemToolWithDamageSource;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1715;
import net.minecraft.class_1734;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1893;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_4185;
import net.minecraft.class_4587;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

/**
 * Plays Minecraft and a mod that uses dallelin core. Started with the stand-in loader as Java agent,
 * which has woven the mod's mixins, read from its fabric.mod.json.
 */
public class Example
{
	private static final class_3218 WORLD = new class_3218();
	private static final class_1657 PLAYER = new class_1657(WORLD);
	/**
	 * Only a key, example:venom; MyDamageSource looks the type up in the attacker's world each
	 * time a hit needs a source.
	 */
	private static final MyDamageSource VENOM = new MyDamageSource(class_5321.method_29179(class_7924.field_42534, new class_2960("example", "venom")));

	public static void main(String[] args)
	{
		// The mod that uses this one.
		PlayerCraftingCallback.EVENT.register((player, result, grid) -> System.out.println("crafted: " + (player == PLAYER ? "the player" : player) + " took " + text(result) + " from a grid of " + Arrays.stream(grid.stacks).map(Example::text).toList()));
		// Damage 2F, speed -2F, a blank class_1832 and a block tag of its own, example:carvable;
		// the printed damage scales from the player's attribute set below.
		class_1792 dagger = new ItemToolWithDamageSource(2F, -2F, new class_1832() {}, VENOM, class_6862.method_40092(class_7924.field_41254, new class_2960("example", "carvable")), new class_1792.class_1793()) {};
		// The v offsets 0, 20 and 40 pick the region drawn with the mouse off the button, over it,
		// and over it with the left button held, as ButtonIconTest checks.
		ButtonIcon button = new ButtonIcon(10, 10, 40, 20, new class_2960("example", "textures/gui/button.png"), 0, 0, 0, 20, 0, 40) {}.setText("Go").setPress(pressed -> System.out.println("pressed: the button at " + pressed.method_46426() + "," + pressed.method_46427()));

		// The game.
		class_1799 log = new class_1799(item("log"), 2);
		// Takes 4 planks from a result slot over a grid of 2 logs and field_8037, which runs the
		// listener registered above before any log is used, so it prints 2 logs.
		new class_1734(new class_1715(log, class_1799.field_8037)).method_7667(PLAYER, new class_1799(item("plank"), 4));

		// The value hits scale from; ItemToolWithDamageSourceTest works its numbers from 7 the
		// same way.
		PLAYER.attributes.put(class_5134.field_23721, 6D);
		PLAYER.mainHand = new class_1799(dagger, 1);
		// Goes through method_7847, so the tool's own damage type and overridable hooks apply,
		// unlike the static call further down.
		Consumer<class_1309> use = mob -> dagger.method_7847(PLAYER.mainHand, PLAYER, mob, class_1268.field_5808);
		hit("dagger used on a mob", use);
		// Left on for the second hit, which then knocks back one level more, is not critical and
		// ends the sprint, as the sprint test asserts.
		PLAYER.sprinting = true;
		hit("dagger used on a second mob, sprinting", use);
		// A plain item, not the dagger: onLeftClickEntity adds this stack's enchantment levels to
		// those of the held dagger.
		class_1799 enchanted = new class_1799(item("blade"), 1);
		enchanted.enchantments.put(class_1893.field_9121, 1);
		enchanted.enchantments.put(class_1893.field_9124, 2);
		hit("onLeftClickEntity with a blade of knockback 1 and fire aspect 2", mob -> ItemToolWithDamageSource.onLeftClickEntity(PLAYER, mob, VENOM, enchanted));

		class_4587 matrices = new class_4587();
		// Each row is mouse x, mouse y and 1 for the left button held; the button covers x 10 to
		// 49 and y 10 to 29, so 20,15 is over it.
		for (int[] mouse : new int[][] { { 0, 0, 0 }, { 20, 15, 0 }, { 20, 15, 1 } })
		{
			// Cleared per frame so each printed list holds that render's draws alone.
			class_4185.drawn.clear();
			// The button reads the held state from here, not from an argument.
			class_310.method_1551().field_1729.leftButtonDown = mouse[2] == 1;
			button.method_25394(matrices, mouse[0], mouse[1], 0F);
			System.out.println("button, mouse at " + mouse[0] + "," + mouse[1] + (mouse[2] == 1 ? " held down" : "") + ": " + class_4185.drawn);
		}
		button.method_25306();

		// These draws are appended to class_286.drawn for the loop below; with the default sheet
		// of 256, 16 pixels span u 0 to 0.0625.
		GuiHelper.drawTexture(matrices, 10, 10, 0, 0, 16, 16);
		GuiHelper.drawTextureMirrored(matrices, 10, 10, 0, 0, 16, 16);
		// The first colour goes to the top two corners, the second to the bottom two.
		GuiHelper.drawGradientRect(matrices, 0, 0, 50, 20, 0xFFFF0000, 0xFF0000FF);
		GuiHelper.drawLine(matrices, 0, 0, 20, 10, 2F, 0xFFFFFFFF);
		for (class_287.class_7433 draw : class_286.drawn)
		{
			// Quads are told by field_27382; the other mode printed is the one drawLine uses.
			System.out.println("draw: " + (draw.mode() == class_293.class_5596.field_27382 ? "quads, " : "triangle strip, ") + draw.format().name());
			draw.vertices().forEach(vertex -> System.out.printf("  %.2f, %.2f, %.2f uv %.4f, %.4f colour %08X%n", vertex.x(), vertex.y(), vertex.z(), vertex.u(), vertex.v(), vertex.color()));
		}
	}

	/**
	 * toString gives the name, so text() prints "2 log" rather than an object id.
	 */
	private static class_1792 item(String name)
	{
		return new class_1792(new class_1792.class_1793())
		{
			@Override
			public String toString() { return name; }
		};
	}

	private static String text(class_1799 stack) { return stack.method_7960() ? "empty" : stack.count + " " + stack.item; }

	/** Hits a new mob in front of the player, who has waited for the attack to cool down. */
	private static void hit(String what, Consumer<class_1309> attack)
	{
		// A new mob each time, so health starts fresh and earlier knockback or fire does not carry
		// over.
		class_1309 mob = new class_1309(WORLD);
		mob.z = 1;
		System.out.println(what + ", mob health " + mob.method_6032() + ":");
		// A full cooldown, so each hit is full strength whatever the previous hit left behind.
		PLAYER.cooldownProgress = 1F;
		// Cleared so the sounds printed belong to this hit alone.
		WORLD.sounds.clear();
		attack.accept(mob);
		// The damage type is cast to class_6883 to read its key, example:venom for the dagger.
		System.out.printf("  damage %.1f, health now %.1f, type %s, attacker %s%n", mob.lastAmount, mob.health, ((class_6880.class_6883<?>) mob.lastSource.type()).key().value(), mob.lastSource.attacker() == PLAYER ? "the player" : mob.lastSource.attacker());
		System.out.printf("  knocked back to velocity %.2f, %.2f, %.2f, burning %d ticks, sounds %s, player exhaustion %.1f%n", mob.velocity.field_1352(), mob.velocity.field_1351(), mob.velocity.field_1350(), mob.fireTicks, WORLD.sounds, PLAYER.exhaustion);
	}
}
