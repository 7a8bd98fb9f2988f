// Stand-in for Minecraft 1.19.4 World: host, not rebuilt. It keeps its entities and what was played
// and shown in it; its registries hand out an entry for any key.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class class_1937
{
	public final boolean isClient;
	public class_5819 field_9229 = new Random()::nextFloat;
	public final List<class_1297> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>(), particles = new ArrayList<>();

	public class_1937(boolean isClient) { this.isClient = isClient; }

	public boolean method_8608() { return isClient; }

	/**
	 * Only the id is kept, even for except, whom Minecraft leaves out.
	 */
	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound.id()); }

	public void method_8421(class_1297 entity, byte status) { entity.status = status; }

	public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box)
	{
		return entities.stream().filter(entity -> type.isInstance(entity) && entity.method_5829().method_994(box)).map(type::cast).toList();
	}

	public class_5455 method_30349()
	{
		return new class_5455()
		{
			@Override
			public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> registry) { return class_6880.class_6883::new; }
		};
	}
}
