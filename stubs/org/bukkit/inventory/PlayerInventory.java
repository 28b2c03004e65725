// Stand-in for org.bukkit.inventory.PlayerInventory (Bukkit 1.8 API): slots and the four armour pieces.
package org.bukkit.inventory;

public interface PlayerInventory {
	void setItem(int index, ItemStack item);

	ItemStack getItem(int index);

	void setHelmet(ItemStack helmet);

	void setChestplate(ItemStack chestplate);

	void setLeggings(ItemStack leggings);

	void setBoots(ItemStack boots);

	ItemStack getHelmet();

	ItemStack getChestplate();

	ItemStack getLeggings();

	ItemStack getBoots();

	void clear();
}
