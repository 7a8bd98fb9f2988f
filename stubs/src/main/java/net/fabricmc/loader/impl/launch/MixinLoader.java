// Stand-in for Fabric Loader's part that applies mixins: host, not rebuilt. Started as a Java agent,
// it reads the mixins of every fabric.mod.json on the class path and hands the weaving of Minecraft's
// classes on to sponge-mixin as they load.
package net.fabricmc.loader.impl.launch;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterConsole;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IMixinInternal;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;
import org.spongepowered.asm.util.IConsumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class MixinLoader extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider
{
	private static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();
	private static IConsumer<MixinEnvironment.Phase> phaseConsumer;
	private static IMixinTransformerFactory transformerFactory;

	public static void premain(String arguments, Instrumentation instrumentation) throws IOException
	{
		MixinBootstrap.init();
		// Always the client here, where Fabric Loader sets the side from the environment it runs
		// in.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		for (URL modJson : Collections.list(LOADER.getResources("fabric.mod.json")))
		{
			try (Reader reader = new InputStreamReader(modJson.openStream()))
			{
				JsonElement mixins = new JsonParser().parse(reader).getAsJsonObject().get("mixins");
				// Each mixins entry is read as a plain config name, so an object entry with config
				// and environment, which Fabric Loader accepts, fails here; no entry is filtered
				// by side.
				if (mixins != null) for (JsonElement config : mixins.getAsJsonArray()) Mixins.addConfiguration(config.getAsString());
			}
		}
		phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = transformerFactory.createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer()
		{
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes)
			{
				// Only classes under net/minecraft/ are woven, whereas Fabric Loader applies
				// mixins to any class its own class loader loads.
				return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes) : null;
			}
		});
	}

	@Override
	public void offer(IMixinInternal internal)
	{
		if (internal instanceof IMixinTransformerFactory) transformerFactory = (IMixinTransformerFactory) internal;
		super.offer(internal);
	}

	@Override
	public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> phaseConsumer)
	{
		super.wire(phase, phaseConsumer);
		MixinLoader.phaseConsumer = phaseConsumer;
	}

	@Override
	protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }

	@Override
	public String getName() { return "Fabric stand-in"; }

	@Override
	public boolean isValid() { return true; }

	@Override
	public IClassProvider getClassProvider() { return this; }

	@Override
	public IClassBytecodeProvider getBytecodeProvider() { return this; }

	@Override
	public ITransformerProvider getTransformerProvider() { return null; }

	@Override
	public IClassTracker getClassTracker() { return null; }

	@Override
	public IMixinAuditTrail getAuditTrail() { return null; }

	@Override
	public Collection<String> getPlatformAgents() { return List.of(); }

	@Override
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }

	@Override
	public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }

	@Override
	public URL[] getClassPath() { return new URL[0]; }

	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, LOADER); }

	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, LOADER); }

	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, LOADER); }

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true); }

	/**
	 * runTransformers is ignored and the bytes are read unwoven from the system class loader,
	 * whereas Fabric Loader can hand them back with its transformers run.
	 */
	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException
	{
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class"))
		{
			if (in == null) throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, 0);
			return node;
		}
	}

	/** Mixin's global properties, kept in a map. */
	public static class Properties implements IGlobalPropertyService
	{
		private final Map<IPropertyKey, Object> values = new HashMap<>();

		private record Key(String name) implements IPropertyKey
		{
		}

		@Override
		public IPropertyKey resolveKey(String name) { return new Key(name); }

		@Override
		@SuppressWarnings("unchecked")
		public <T> T getProperty(IPropertyKey key) { return (T) values.get(key); }

		@Override
		public void setProperty(IPropertyKey key, Object value) { values.put(key, value); }

		@Override
		@SuppressWarnings("unchecked")
		public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) values.getOrDefault(key, defaultValue); }

		@Override
		public String getPropertyString(IPropertyKey key, String defaultValue) { return String.valueOf(values.getOrDefault(key, defaultValue)); }
	}
}
