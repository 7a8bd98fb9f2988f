/*
 * Implements a class_1766 tool whose hits run a full player attack with a configurable
 * MyDamageSource. Both method_7847 and the static onLeftClickEntity check the target, build an
 * AttackValues with calculateBaseValues, and hand it to performDamage, which runs the critical,
 * sweep, knockback and fire branches and reports whether method_5643 succeeded. Only the instance
 * path goes through the overridable getBonusDamage, getKnockback and postHurtEntity hooks.
 * AttackValues is mutated in place along that chain, so calculateBaseValues must run before the
 * hooks and performDamage.
 */
package dallelin.core.common.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1508;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2248;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2743;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_3532;
import net.minecraft.class_5134;
import net.minecraft.class_6862;

import dallelin.core.common.MyDamageSource;
import dallelin.core.common.TagHelper;

public abstract class ItemToolWithDamageSource extends class_1766
{
	/**
	 * Passed unchanged to every hit from method_7847. When it is null, performDamage falls back to
	 * target.method_48923().method_48802(player).
	 */
	private final MyDamageSource damageSource;

	public ItemToolWithDamageSource(final float attackDamage, final float attackSpeed, final class_1832 material, final MyDamageSource damageSource, final class_1792.class_1793 properties)
	{
		// Uses TagHelper.BLOCK_DUMMY as the effective-block tag passed to the superclass.
		this(attackDamage, attackSpeed, material, damageSource, TagHelper.BLOCK_DUMMY, properties);
	}

	public ItemToolWithDamageSource(final float attackDamage, final float attackSpeed, final class_1832 material, final MyDamageSource damageSource, final class_6862<class_2248> effectiveBlocks, final class_1792.class_1793 properties)
	{
		super(attackDamage, attackSpeed, material, effectiveBlocks, properties);
		this.damageSource = damageSource;
	}

	@Override
	public class_1269 method_7847(class_1799 stack, final class_1657 player, final class_1309 target, final class_1268 hand)
	{
		// The same guard as onLeftClickEntity: the target must pass method_5732 and must not
		// reject the player via method_5698.
		if (target.method_5732() && !target.method_5698(player))
		{
			// A null stack means only the player's own enchantment values count, with no extra
			// stack added.
			final AttackValues values = calculateBaseValues(player, target, null);
			// The hooks run after the strength scaling, so an override receives already-scaled
			// numbers. The defaults return their input unchanged.
			values.bonusDamage = getBonusDamage(player, target, damageSource, values.damage, values.bonusDamage);
			values.knockback = getKnockback(player, target, damageSource, values.knockback);

			// Skips performDamage, and so any damage attempt, sounds or hook call, when both
			// amounts scaled to zero or below.
			if (values.damage > 0.0F || values.bonusDamage > 0.0F)
			{
				if (performDamage(player, target, damageSource, null, values))
				{
					postHurtEntity(player, target, damageSource);
				}
			}
		}

		// Returns class_1269.field_5812 whether or not the hit landed.
		return class_1269.field_5812;
	}

	/**
	 * Static path for hits with a separate stack, whose enchantments add to the held item's. On
	 * success method_7322(0.3F) runs here as well as inside performDamage.
	 */
	public static class_1269 onLeftClickEntity(final class_1657 player, final class_1297 target, final MyDamageSource damageSource, final class_1799 stack)
	{
		if (target.method_5732() && !target.method_5698(player))
		{
			final AttackValues values = calculateBaseValues(player, target, stack);

			if (values.damage > 0.0F || values.bonusDamage > 0.0F)
			{
				if (performDamage(player, target, damageSource, stack, values))
				{
					player.method_7322(0.3F);
				}
			}
		}

		return class_1269.field_5812;
	}

	private static AttackValues calculateBaseValues(final class_1657 player, final class_1297 target, final class_1799 stack)
	{
		final AttackValues values = new AttackValues();
		// The base amount comes from the player's class_5134.field_23721 attribute, before
		// strength scaling.
		values.damage = (float) player.method_26825(class_5134.field_23721);

		if (target instanceof class_1309)
		{
			// For class_1309 targets, bonus damage depends on the target's method_6046 group.
			// Knockback starts from method_8205(player), plus the stack's class_1893.field_9121
			// level when a stack is given.
			values.bonusDamage = class_1890.method_8218(player.method_6047(), ((class_1309) target).method_6046());
			values.knockback = class_1890.method_8205(player);

			if (stack != null)
			{
				values.bonusDamage += class_1890.method_8218(stack, ((class_1309) target).method_6046());
				values.knockback += class_1890.method_8225(class_1893.field_9121, stack);
			}
		}
		else
		{

			// Targets that are not class_1309 use class_1310.field_6290 for bonus damage and get
			// no enchantment knockback, so knockback stays 0 unless the sprint bonus below adds 1.
			values.bonusDamage = class_1890.method_8218(player.method_6047(), class_1310.field_6290);

			if (stack != null)
			{
				values.bonusDamage += class_1890.method_8218(stack, class_1310.field_6290);
			}
		}

		values.strength = player.method_7261(0.5F);
		// Scales by strength squared. For example, strength 0.5 gives 0.2 + 0.25 * 0.8 = 0.4, so 7
		// base becomes 2.8, while bonus damage scales linearly, so 2.5 becomes 1.25.
		values.damage *= 0.2F + values.strength * values.strength * 0.8F;
		values.bonusDamage *= values.strength;
		// method_7261 is read before method_7350 is called, so values.strength reflects the state
		// before that call.
		player.method_7350();

		if (player.method_5624())
		{
			// While method_5624 is true, knockback gains one level, so 0 becomes 1.
			values.knockback++;
		}

		return values;
	}

	protected float getBonusDamage(final class_1657 player, final class_1297 targetEntity, final MyDamageSource damageSource, final float speedDamage, final float enchantmentDamage)
	{
		return enchantmentDamage;
	}

	protected int getKnockback(final class_1657 player, final class_1297 targetEntity, final MyDamageSource damageSource, final int previous)
	{
		return previous;
	}

	private static boolean performDamage(final class_1657 player, final class_1297 target, final MyDamageSource damageSource, final class_1799 stack, final AttackValues values)
	{
		// Strong means a strength above 0.9. It gates the sprint branch, the critical branch and
		// the sweep branch.
		final boolean attackStrong = values.strength > 0.9F;
		boolean sprintAttack = false;
		boolean sweepAttack = false;

		if (player.method_5624() && attackStrong)
		{
			player.field_6002.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14999, player.method_5634(), 1.0F, 1.0F);
			sprintAttack = true;
		}

		boolean criticalAttack = attackStrong && player.field_6017 > 0.0F && !player.method_24828() && !player.method_6101() && !player.method_5799() && !player.method_6059(class_1294.field_5919) && !player.method_5765() && target instanceof class_1309;
		// Even if every other condition holds, the critical branch is cancelled while method_5624
		// is true.
		criticalAttack = criticalAttack && !player.method_5624();

		if (criticalAttack)
		{
			values.damage *= 1.5F;
		}

		// Bonus damage is added after the 1.5 critical multiplier, so it is not multiplied. For
		// example, 4 base and 2 bonus give 4 * 1.5 + 2 = 8.
		values.damage += values.bonusDamage;

		final double distanceWalked = player.field_5973 - player.field_6039;

		// A sweep needs a strong, non-critical, non-sprint hit with method_24828 true and a walked
		// distance under method_6029. It checks the main-hand item from method_5998, not the extra
		// stack.
		if (attackStrong && !criticalAttack && !sprintAttack && player.method_24828() && distanceWalked < player.method_6029())
		{
			final class_1799 heldItem = player.method_5998(class_1268.field_5808);

			if (!heldItem.method_7960() && heldItem.method_7909() instanceof class_1829)
			{
				sweepAttack = true;
			}
		}

		float targetHealthAmount = 0.0F;
		boolean setTargetOnFire = false;
		int fireAspect = class_1890.method_8199(player);

		if (stack != null)
		{
			fireAspect += class_1890.method_8225(class_1893.field_9124, stack);
		}

		if (target instanceof class_1309)
		{
			targetHealthAmount = ((class_1309) target).method_6032();

			// Sets the target burning for 1 before the damage call, only if it is not already
			// burning. If the hit fails, the else branch undoes this with method_5646.
			if (fireAspect > 0 && !target.method_5809())
			{
				setTargetOnFire = true;
				target.method_5639(1);
			}
		}

		// Motion is saved before the hit so that it can be restored for a class_3222 target after
		// its update is sent.
		final class_243 targetPreMotion = target.method_18798();
		boolean didDamage;

		if (damageSource != null)
		{
			didDamage = target.method_5643(damageSource.causeEntityDamage(player), values.damage);
		}
		else
		{
			didDamage = target.method_5643(target.method_48923().method_48802(player), values.damage);
		}

		if (didDamage)
		{
			if (values.knockback > 0)
			{
				if (target instanceof class_1309)
				{
					// The factor 0.017453292 is π/180, so the yaw from method_36454 becomes
					// radians. For class_1309 targets, knockback 2 is applied as strength 1.0.
					final float yawRadians = 0.017453292F * player.method_36454();
					((class_1309) target).method_6005(values.knockback * 0.5F, class_3532.method_15374(yawRadians), -class_3532.method_15362(yawRadians));
				}
				else
				{
					final float yawRadians = 0.017453292F * player.method_36454();
					// Entities that are not class_1309 are pushed directly. With knockback 2 the
					// push is -sin(yaw) along x, 0.1 upward and cos(yaw) along z.
					target.method_5762(-class_3532.method_15374(yawRadians) * values.knockback * 0.5F, 0.1D, class_3532.method_15362(yawRadians) * values.knockback * 0.5F);
				}

				// After any knockback, the attacker's own motion is scaled by 0.6 horizontally and
				// method_5728(false) is called.
				player.method_18799(player.method_18798().method_18805(0.6D, 1.0D, 0.6D));
				player.method_5728(false);
			}

			if (sweepAttack)
			{
				// Candidates come from the target's box grown by 1.0, 0.25 and 1.0. Each one other
				// than the player and the target that passes method_5722 and has a method_5858
				// value under 9.0 takes 0.4 knockback and 1.0 damage from the fallback source.
				for (final class_1309 livingEntity : player.field_6002.method_18467(class_1309.class, target.method_5829().method_1009(1.0D, 0.25D, 1.0D)))
				{
					if (livingEntity != player && livingEntity != target
						&& !player.method_5722(livingEntity)
						&& player.method_5858(livingEntity) < 9.0D)
					{
						livingEntity.method_6005(0.4F, class_3532.method_15374(player.method_36454() * 0.017453292F), -class_3532.method_15362(player.method_36454() * 0.017453292F));
						livingEntity.method_5643(livingEntity.method_48923().method_48802(player), 1.0F);
					}
				}

				player.field_6002.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14706, player.method_5634(), 1.0F, 1.0F);
				player.method_7263();
			}

			// When the hit set field_6037 on a class_3222 target, a class_2743 is sent through its
			// field_13987, the flag is cleared and the pre-hit motion is restored.
			if (target instanceof class_3222 && target.field_6037)
			{
				((class_3222) target).field_13987.method_14364(new class_2743(target));
				target.field_6037 = false;
				target.method_18799(targetPreMotion);
			}

			if (criticalAttack)
			{
				player.field_6002.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15016, player.method_5634(), 1.0F, 1.0F);
				player.method_7277(target);
			}

			if (!criticalAttack && !sweepAttack)
			{
				if (attackStrong)
				{
					player.field_6002.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14840, player.method_5634(), 1.0F, 1.0F);
				}
				else
				{
					player.field_6002.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14625, player.method_5634(), 1.0F, 1.0F);
				}
			}

			if (values.bonusDamage > 0.0F)
			{
				player.method_7304(target);
			}

			if (!player.field_6002.method_8608() && target instanceof class_1657)
			{
				final class_1657 targetPlayer = (class_1657) target;
				final class_1799 attackerItem = player.method_6047();
				final class_1799 targetItem = targetPlayer.method_6115() ? targetPlayer.method_6030() : class_1799.field_8037;

				if (!attackerItem.method_7960() && !targetItem.method_7960() && attackerItem.method_7909() instanceof class_1743 && targetItem.method_7909() == class_1802.field_8255)
				{
					// The chance is 0.25 plus 0.05 per method_8234 level, plus 0.75 on a sprint
					// hit. For example, level 2 gives 0.35 without a sprint and 1.10 with one,
					// which always passes the roll.
					float disableChance = 0.25F + class_1890.method_8234(player) * 0.05F;

					if (sprintAttack)
					{
						disableChance += 0.75F;
					}

					if (player.field_6002.field_9229.method_43057() < disableChance)
					{
						// On success, class_1802.field_8255 gets a 100-tick cooldown on the target
						// player, and status byte 30 is sent.
						targetPlayer.method_7357().method_7906(class_1802.field_8255, 100);
						player.field_6002.method_8421(targetPlayer, (byte) 30);
					}
				}
			}

			if (values.damage >= 0.0F)
			{
				player.method_7304(target);
			}

			player.method_6114(target);

			if (target instanceof class_1309)
			{
				class_1890.method_8210((class_1309) target, player);
			}

			class_1890.method_8213(player, target);
			final class_1799 attackerStack = player.method_6047();
			class_1297 targetEntity = target;

			// Dragon parts pass the hit on to the dragon itself
			if (target instanceof class_1508)
			{
				targetEntity = ((class_1508) target).field_7007;
			}

			// method_7979 runs on the main-hand stack against the resolved entity. If the count
			// drops to 0 or below, the main hand is emptied to class_1799.field_8037.
			if (!attackerStack.method_7960() && targetEntity instanceof class_1309)
			{
				attackerStack.method_7979((class_1309) targetEntity, player);

				if (attackerStack.method_7947() <= 0)
				{
					player.method_6122(class_1268.field_5808, class_1799.field_8037);
				}
			}

			if (target instanceof class_1309)
			{
				// Damage dealt is the health read before the hit minus the health now. For
				// example, 4.55 dealt records Math.round(45.5) = 46.
				final float damageDealt = targetHealthAmount - ((class_1309) target).method_6032();
				player.method_7339(class_3468.field_15399, Math.round(damageDealt * 10.0F));

				if (fireAspect > 0)
				{
					// Successful hits replace the one-tick fire set earlier with fireAspect * 4.
					target.method_5639(fireAspect * 4);
				}

				if (player.field_6002 instanceof class_3218 && damageDealt > 2.0F)
				{
					// Only when more than 2.0 was dealt on a class_3218 world. For example, 7
					// dealt gives (int) 3.5 = 3 particles.
					final int particleAmount = (int) (damageDealt * 0.5D);
					((class_3218) player.field_6002).method_14199(class_2398.field_11209, target.method_23317(), target.method_23323(0.5D), target.method_23321(), particleAmount, 0.1D, 0.0D, 0.1D, 0.2D);
				}
			}

			player.method_7322(0.3F);
		}
		else
		{
			player.field_6002.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14914, player.method_5634(), 1.0F, 1.0F);

			if (setTargetOnFire)
			{
				target.method_5646();
			}
		}

		return didDamage;
	}

	/**
	 * Default after-hit step adds 0.3F on top of the 0.3F inside performDamage.
	 */
	protected void postHurtEntity(final class_1657 player, final class_1297 targetEntity, final MyDamageSource damageSource)
	{
		player.method_7322(0.3F);
	}

	/**
	 * Mutable holder shared by calculateBaseValues, the hooks and performDamage. performDamage
	 * overwrites damage with the critical and bonus result.
	 */
	private static class AttackValues
	{
		private float damage;
		private int knockback;
		private float bonusDamage;
		private float strength;
	}

}
