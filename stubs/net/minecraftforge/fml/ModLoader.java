// Stand-in for Forge's mod loader.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoader {
    public static void main(String[] args) throws Exception {
        load();
    }

    public static void load() throws Exception {
        Path toml = Path.of(ModLoader.class.getResource("/META-INF/mods.toml").toURI()), root = toml.getParent().getParent();
        // The greedy leading .* makes the regex take the last modId in the file, so just one mod
        // is loaded, whereas Forge parses the TOML and loads every listed mod.
        String id = Files.readString(toml).replaceAll("(?s).*modId=\"(.+?)\".*", "$1");
        IEventBus modEventBus = FMLJavaModLoadingContext.modEventBus = new IEventBus.Bus();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                Class<?> c = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, ModLoader.class.getClassLoader());
                Mod mod = c.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(id)) c.getDeclaredConstructor().newInstance();
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(id)) MinecraftForge.EVENT_BUS.register(c);
            }
        }
        modEventBus.post(new FMLCommonSetupEvent());
    }
}
