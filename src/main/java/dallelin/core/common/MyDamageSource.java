/*
 * Holds one damage type key and, for each hit, builds a damage source of that type with the given
 * entity as attacker; the type is fetched from that entity's own world registry on every call
 * rather than kept.
 */
package dallelin.core.common;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

/**
 * Damage source of one damage type, whose key the mod that makes the tool hands in.
 */
public class MyDamageSource
{
	private final class_5321<class_8110> damageType;

	public MyDamageSource(class_5321<class_8110> damageType)
	{
		this.damageType = damageType;
	}

	/**
	 * A source of this damage type, with the entity as attacker, taken from its world's registry of
	 * damage types.
	 */
	public class_1282 causeEntityDamage(class_1297 entity)
	{
		return new class_1282(entity.field_6002.method_30349().method_30530(class_7924.field_42534).method_40290(damageType), entity);
	}
}
