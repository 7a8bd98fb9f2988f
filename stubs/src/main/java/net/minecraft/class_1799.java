// Stand-in for Minecraft 1.19.4 ItemStack: host, not rebuilt. A hit wears it by one; worn to its
// maximum it is used up.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799
{
	public static final class_1799 field_8037 = new class_1799(null, 0);
	public final class_1792 item;
	public int count, damage, maxDamage;
	public final Map<class_1887, Integer> enchantments = new HashMap<>();

	public class_1799(class_1792 item, int count)
	{
		this.item = item;
		this.count = count;
	}

	public boolean method_7960() { return this == field_8037 || item == null || count <= 0; }

	public class_1792 method_7909() { return item; }

	public int method_7947() { return count; }

	public void method_7979(class_1309 target, class_1657 attacker)
	{
		// Every item wears by one here; in Minecraft, mining tools take two.
		if (maxDamage > 0 && ++damage >= maxDamage) count--;
	}
}
