// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.Objects;
import net.minecraft.resources.ResourceLocation;

public record RegistryObject<T>(IForgeRegistry<? super T> registry, ResourceLocation id) {
    public T get() {
        // Reads the registry on every call, unlike Forge, which keeps a stored value.
        return Objects.requireNonNull((T) registry.getValue(id));
    }
}
