// Stand-in for Minecraft 1.19.4 PlayerEntity: host, not rebuilt.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1657 extends class_1309
{
	public float cooldownProgress = 1F, exhaustion;
	public final Map<class_2960, Integer> stats = new HashMap<>();
	public final class_1796 cooldowns = new class_1796();

	public class_1657(class_1937 world) { super(world); }

	/**
	 * baseTime is ignored here; Minecraft works out the progress from the ticks since the last
	 * attack.
	 */
	public float method_7261(float baseTime) { return cooldownProgress; }

	public void method_7350() { cooldownProgress = 0F; }

	public class_3419 method_5634() { return class_3419.field_15248; }

	public void method_7322(float exhaustion) { this.exhaustion += exhaustion; }

	public void method_7339(class_2960 stat, int amount) { stats.merge(stat, amount, Integer::sum); }

	public class_1796 method_7357() { return cooldowns; }

	public void method_7263() { field_6002.particles.add("sweep_attack"); }

	public void method_7277(class_1297 target) { field_6002.particles.add("crit"); }

	public void method_7304(class_1297 target) { field_6002.particles.add("enchanted_hit"); }
}
