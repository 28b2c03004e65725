// Stand-in for Bukkit 1.8's PlayerInventory.
package org.bukkit.inventory;

public interface PlayerInventory {
	void setItem(int index, ItemStack item);

	void setHelmet(ItemStack helmet);

	void setChestplate(ItemStack chestplate);

	void setLeggings(ItemStack leggings);

	void setBoots(ItemStack boots);

	void clear();
}
