// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.item.alchemy.Potion;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;
    /**
     * The potion sits in a plain field here; Minecraft keeps it in the stack's tag.
     */
    public Potion potion;

    public ItemStack(Item item) {
        this.item = item;
    }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item);
        copy.potion = potion;
        return copy;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_150930_(Item item) {
        return this.item == item;
    }
}
