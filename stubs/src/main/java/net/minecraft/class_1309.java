// Stand-in for Minecraft 1.19.4 LivingEntity: host, not rebuilt.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_1309 extends class_1297
{
	public float health = 20F, movementSpeed = 0.1F;
	public boolean climbing;
	public class_1799 mainHand = class_1799.field_8037, activeItem = class_1799.field_8037;
	public class_1297 attacking;
	public final Set<class_1291> effects = new HashSet<>();
	public final Map<class_1320, Double> attributes = new HashMap<>();

	public class_1309(class_1937 world) { super(world); }

	@Override
	public boolean method_5643(class_1282 source, float amount)
	{
		if (!super.method_5643(source, amount)) return false;
		// Each hit takes the full amount, with no armour and no hurt-time window, both of which
		// Minecraft applies.
		health = Math.max(0F, health - amount);
		return true;
	}

	public float method_6032() { return health; }

	public class_1310 method_6046() { return class_1310.field_6290; }

	public double method_26825(class_1320 attribute) { return attributes.getOrDefault(attribute, 0D); }

	public class_1799 method_6047() { return mainHand; }

	public class_1799 method_5998(class_1268 hand) { return mainHand; }

	public void method_6122(class_1268 hand, class_1799 stack) { mainHand = stack; }

	public boolean method_6115() { return !activeItem.method_7960(); }

	public class_1799 method_6030() { return activeItem; }

	public boolean method_6101() { return climbing; }

	public boolean method_6059(class_1291 effect) { return effects.contains(effect); }

	public float method_6029() { return movementSpeed; }

	public void method_6114(class_1297 target) { attacking = target; }

	/** Pushes away from (x, z) with the given strength, as the game does. */
	public void method_6005(double strength, double x, double z)
	{
		// Knockback resistance is not read here; Minecraft first scales strength by it.
		double length = Math.sqrt(x * x + z * z);
		method_18799(new class_243(velocity.field_1352() / 2 - x / length * strength, onGround ? Math.min(0.4, velocity.field_1351() / 2 + strength) : velocity.field_1351(), velocity.field_1350() / 2 - z / length * strength));
	}
}
