/*
 * Drives ItemToolWithDamageSource's hit logic against a scripted world, player and target and
 * checks what each hit leaves behind: damage and source, knockback, fire, exhaustion, wear,
 * statistics, sounds and particles. The tool field overrides three hooks to log and shift their
 * values. That lets a test tell the method_7847 path, which calls them, from the static
 * onLeftClickEntity path, which does not. The initializer block puts the target in front of the
 * player and gives the player 7 of the attribute damage scales from. JUnit builds a fresh instance
 * per test, so these fields do not leak between tests.
 */
package dallelin.core.common.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import dallelin.core.common.MyDamageSource;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_243;
import net.minecraft.class_2743;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

class ItemToolWithDamageSourceTest
{
	private static final class_5321<class_8110> VENOM = class_5321.method_29179(class_7924.field_42534, new class_2960("test", "venom"));
	/**
	 * The type a hit falls back to without a source of its own, and the one a sweep deals.
	 */
	private static final class_5321<class_8110> PLAYER_ATTACK = class_5321.method_29179(class_7924.field_42534, new class_2960("minecraft", "player_attack"));
	private final class_3218 world = new class_3218();
	private final class_1657 player = new class_1657(world);
	private final class_1309 target = new class_1309(world);
	/**
	 * Order of hook calls, compared whole so an extra or missing call fails.
	 */
	private final List<String> hooks = new ArrayList<>();
	private final ItemToolWithDamageSource tool = new ItemToolWithDamageSource(3F, -2.4F, new class_1832() {}, new MyDamageSource(VENOM), new class_1792.class_1793())
	{
		@Override
		protected float getBonusDamage(class_1657 player, class_1297 target, MyDamageSource source, float speedDamage, float enchantmentDamage)
		{
			hooks.add("bonus " + speedDamage + " " + enchantmentDamage);
			// Adds 1 on top of the enchantment bonus, so the total shows the hook's result was
			// used.
			return enchantmentDamage + 1F;
		}

		@Override
		protected int getKnockback(class_1657 player, class_1297 target, MyDamageSource source, int previous)
		{
			return previous + 2;
		}

		@Override
		protected void postHurtEntity(class_1657 player, class_1297 target, MyDamageSource source)
		{
			hooks.add("post");
			// Still calls super, so the base post-hit work is kept.
			super.postHurtEntity(player, target, source);
		}
	};

	{
		// In front of the player along z, the axis knockback is checked on.
		target.z = 1;
		player.attributes.put(class_5134.field_23721, 7D);
	}

	private static class_1799 stack(class_1792 item, class_1887 enchantment, int level)
	{
		class_1799 stack = new class_1799(item, 1);
		stack.enchantments.put(enchantment, level);
		return stack;
	}

	private static class_1282 source(class_5321<class_8110> type, class_1657 attacker)
	{
		// Built as the tool's source should come out, so assertEquals compares type key and
		// attacker.
		return new class_1282(new class_6880.class_6883<>(type), attacker);
	}

	private void hit(class_1297 target, MyDamageSource source)
	{
		// field_8037 as the stack, so only the held item's enchantments count.
		ItemToolWithDamageSource.onLeftClickEntity(player, target, source, class_1799.field_8037);
	}

	@Test
	void useOnEntityRunsTheWholeHitWithTheToolsDamageType()
	{
		// Half charged: 0.5 squared is the 0.25 the damage is scaled by below, and the enchantment
		// bonus is scaled by 0.5 itself.
		player.cooldownProgress = 0.5F;
		player.mainHand = stack(tool, class_1893.field_9118, 2);
		player.mainHand.maxDamage = 10;

		assertEquals(class_1269.field_5812, tool.method_7847(player.mainHand, player, target, class_1268.field_5808));

		// 7 · (0.2 + 0.8 · 0.25) = 2.8, bonus 2 · 0.5 = 1 and the hook's 1.
		assertEquals(List.of("bonus 2.8 1.0", "post"), hooks);
		assertEquals(source(VENOM, player), target.lastSource);
		// 2.8 base plus the hook's 1.0 + 1 = 2.0 gives 4.8.
		assertEquals(4.8F, target.lastAmount, 1E-5F);
		// The hook raises knockback from 0 to 2 levels, 0.5 each.
		assertEquals(1.0, target.velocity.field_1350(), 1E-6);
		// Damage dealt times ten: 4.8 gives 48.
		assertEquals(48, player.stats.get(class_3468.field_15399));
		assertEquals(0.6F, player.exhaustion, 1E-6F);
		// One point of wear out of the stack's 10.
		assertEquals(1, player.mainHand.damage);
		assertEquals(target, player.attacking);
		// Weak, as the cooldown was only half charged.
		assertEquals(List.of("entity.player.attack.weak"), world.sounds);
		assertEquals(List.of("enchanted_hit", "enchanted_hit", "damage_indicator x2"), world.particles);
	}

	@Test
	void onLeftClickEntityAddsTheStacksEnchantmentsAndSkipsTheHooks()
	{
		// Base 4 here; the 1 over it in the 5 below comes from the passed stack's field_9118,
		// since the held tool has none.
		player.attributes.put(class_5134.field_23721, 4D);
		player.mainHand = stack(tool, class_1893.field_9121, 1);
		player.mainHand.enchantments.put(class_1893.field_9124, 1);
		// One use wears it out, which is why the hand holds field_8037 afterwards.
		player.mainHand.maxDamage = 1;
		class_1799 stack = stack(new class_1792(new class_1792.class_1793()), class_1893.field_9121, 1);
		stack.enchantments.put(class_1893.field_9124, 1);
		stack.enchantments.put(class_1893.field_9118, 1);

		ItemToolWithDamageSource.onLeftClickEntity(player, target, new MyDamageSource(VENOM), stack);

		// The static path skips the tool's hooks even though the tool is held.
		assertEquals(List.of(), hooks);
		assertEquals(source(VENOM, player), target.lastSource);
		assertEquals(5F, target.lastAmount);
		// Knockback 1 + 1 pushes with 1.0; fire aspect 1 + 1 burns for 8 seconds.
		assertEquals(1.0, target.velocity.field_1350(), 1E-6);
		// 8 seconds at 20 ticks a second.
		assertEquals(160, target.fireTicks);
		assertEquals(0.6F, player.exhaustion, 1E-6F);
		assertEquals(class_1799.field_8037, player.mainHand);
		// Strong, as the cooldown is full.
		assertEquals(List.of("entity.player.attack.strong"), world.sounds);
	}

	@Test
	void noHitOnATargetThatIsNotAttackableHandlesTheAttackOrWouldTakeNothing()
	{
		target.attackable = false;
		tool.method_7847(player.mainHand, player, target, class_1268.field_5808);
		target.attackable = true;
		target.handlesAttack = true;
		tool.method_7847(player.mainHand, player, target, class_1268.field_5808);
		assertEquals(List.of(), hooks);
		// Neither refused attempt spent the swing, so the cooldown is still full.
		assertEquals(1F, player.cooldownProgress);

		target.handlesAttack = false;
		// With no attribute the hit would deal nothing, so no source is recorded, health keeps its
		// starting 20 and no exhaustion or sound follows.
		player.attributes.clear();
		hit(target, new MyDamageSource(VENOM));

		assertNull(target.lastSource);
		assertEquals(20F, target.health);
		assertEquals(0F, player.exhaustion);
		assertEquals(List.of(), world.sounds);
	}

	@Test
	void aRefusedHitPlaysNoDamageAndPutsOutTheFireItLit()
	{
		target.invulnerable = true;
		player.mainHand = stack(tool, class_1893.field_9124, 1);

		hit(target, new MyDamageSource(VENOM));

		assertEquals(List.of("entity.player.attack.nodamage"), world.sounds);
		// The fire the held field_9124 level lit is out again.
		assertEquals(0, target.fireTicks);
		assertEquals(0F, player.exhaustion);
	}

	@Test
	void aSprintingHitKnocksBackOneLevelMoreAndIsNeverCritical()
	{
		player.sprinting = true;
		// Airborne and falling would make a critical hit, as criticalAndSweepHits shows, but with
		// sprinting the test expects none.
		player.onGround = false;
		player.field_6017 = 1F;
		player.velocity = new class_243(1, 0, 1);

		hit(target, null);

		// Without a damage source of its own, the player's attack source is used.
		assertEquals(source(PLAYER_ATTACK, player), target.lastSource);
		// One knockback level from sprinting alone: 0.5.
		assertEquals(0.5, target.velocity.field_1350(), 1E-6);
		// The attacker's x and z velocity is scaled by 0.6.
		assertEquals(new class_243(0.6, 0, 0.6), player.velocity);
		assertFalse(player.sprinting);
		assertEquals(List.of("entity.player.attack.knockback", "entity.player.attack.strong"), world.sounds);
		assertFalse(world.particles.contains("crit"));
	}

	@Test
	void criticalAndSweepHits()
	{
		class_1309 near = new class_1309(world);
		// Besides target at z 1, near at x 1.5 is close enough to be swept and far at x 3.5 is
		// not.
		near.x = 1.5;
		class_1309 far = new class_1309(world);
		far.x = 3.5;
		player.mainHand = new class_1799(new class_1829(new class_1792.class_1793()), 1);

		player.onGround = false;
		player.field_6017 = 1F;
		hit(target, new MyDamageSource(VENOM));
		assertEquals(List.of("entity.player.attack.crit"), world.sounds);
		// Critical: 7 · 1.5 = 10.5, and the nearby mob is not swept.
		assertEquals(10.5F, target.lastAmount);
		assertTrue(world.particles.contains("crit"));
		assertNull(near.lastSource);

		world.sounds.clear();
		player.onGround = true;
		// Refilled so the second swing is a full one again.
		player.cooldownProgress = 1F;
		hit(target, new MyDamageSource(VENOM));
		assertEquals(List.of("entity.player.attack.sweep"), world.sounds);
		assertTrue(world.particles.contains("sweep_attack"));
		assertEquals(source(PLAYER_ATTACK, player), near.lastSource);
		// The swept mob takes 1, with the player's own damage type rather than the tool's.
		assertEquals(1F, near.lastAmount);
		assertNull(far.lastSource);
	}

	@Test
	void anAxeCanPutARaisedShieldOnCooldown()
	{
		class_3222 shieldBearer = new class_3222(world);
		shieldBearer.activeItem = new class_1799(class_1802.field_8255, 1);
		player.mainHand = stack(new class_1743(new class_1792.class_1793()), class_1893.field_9131, 1);
		// The chance is 0.25 plus 0.05 a level of efficiency.
		world.field_9229 = () -> 0.3F;
		// Level 1 makes the chance 0.30, which a roll of 0.3 does not beat, so the shield gets no
		// cooldown.
		hit(shieldBearer, new MyDamageSource(VENOM));
		assertEquals(0, shieldBearer.method_7357().cooldowns.size());

		player.mainHand.enchantments.put(class_1893.field_9131, 2);
		player.cooldownProgress = 1F;
		// Level 2 makes it 0.35, so the roll succeeds and the shield item gets a cooldown of 100.
		hit(shieldBearer, new MyDamageSource(VENOM));
		assertEquals(100, shieldBearer.method_7357().cooldowns.get(class_1802.field_8255));
		assertEquals(30, shieldBearer.status);
		// A hit player is sent its new velocity and keeps its own.
		assertEquals(2, shieldBearer.field_13987.sent.size());
		assertFalse(shieldBearer.field_6037);
	}
}
