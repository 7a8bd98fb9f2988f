// Stand-in for Minecraft 1.19.4 Entity: host, not rebuilt. Its state is kept in public fields; an
// entity is 0.6 wide and 1.8 high, and joins the world it is made in.
package net.minecraft;

public class class_1297
{
	public final class_1937 field_6002;
	public double x, y, z;
	public float yaw, field_6017, field_5973, field_6039;
	public boolean attackable = true, handlesAttack, invulnerable, sprinting, onGround = true, touchingWater, hasVehicle, field_6037;
	public int fireTicks;
	public byte status;
	public String team;
	public class_243 velocity = new class_243(0, 0, 0);
	public class_1282 lastSource;
	public float lastAmount;

	public class_1297(class_1937 world)
	{
		field_6002 = world;
		// Every entity made goes straight into the world's list that method_18467 searches; in
		// Minecraft a new entity joins its world only when spawned.
		world.entities.add(this);
	}

	public boolean method_5732() { return attackable; }

	public boolean method_5698(class_1297 attacker) { return handlesAttack; }

	/** No damage on a client world or an invulnerable entity; a hit keeps its source and amount. */
	public boolean method_5643(class_1282 source, float amount)
	{
		if (invulnerable || field_6002.method_8608()) return false;
		lastSource = source;
		lastAmount = amount;
		field_6037 = true;
		return true;
	}

	public class_8109 method_48923() { return new class_8109(); }

	public double method_23317() { return x; }

	public double method_23318() { return y; }

	public double method_23321() { return z; }

	public double method_23323(double heightScale) { return y + 1.8 * heightScale; }

	public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }

	public double method_5858(class_1297 other) { return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z); }

	public boolean method_5722(class_1297 other) { return team != null && team.equals(other.team); }

	public float method_36454() { return yaw; }

	public boolean method_5624() { return sprinting; }

	public void method_5728(boolean sprinting) { this.sprinting = sprinting; }

	public boolean method_24828() { return onGround; }

	public boolean method_5799() { return touchingWater; }

	public boolean method_5765() { return hasVehicle; }

	public boolean method_5809() { return fireTicks > 0; }

	public void method_5639(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }

	public void method_5646() { fireTicks = 0; }

	public class_243 method_18798() { return velocity; }

	public void method_18799(class_243 velocity) { this.velocity = velocity; }

	public void method_5762(double x, double y, double z) { velocity = new class_243(velocity.field_1352() + x, velocity.field_1351() + y, velocity.field_1350() + z); }
}
