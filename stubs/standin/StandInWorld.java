// The stand-in server's one world: the blocks that were set, AIR elsewhere.
package standin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;

public class StandInWorld implements World {
	private final String name;
	private final Map<String, Material> blocks = new HashMap<>();

	public StandInWorld(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(Location location) {
		String key = (int) Math.floor(location.getX()) + "," + (int) Math.floor(location.getY()) + ","
				+ (int) Math.floor(location.getZ());
		return new Block() {
			public Material getType() {
				return blocks.getOrDefault(key, Material.AIR);
			}

			// Only records the material here, whereas Bukkit's Block.setType also applies physics
			// updates to neighbouring blocks.
			public void setType(Material type) {
				blocks.put(key, type);
			}
		};
	}
}
