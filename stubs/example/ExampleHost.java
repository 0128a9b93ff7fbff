// A short example that does NeoForge's part: loads the mod as the game would, then uses one of its items.
package example;

import java.util.List;
import java.util.stream.Collectors;

import com.norveto.cheapotools.CheapoTools;
import com.norveto.cheapotools.CheapoToolsClient;
import com.norveto.cheapotools.ModCreativeTabs;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;

public class ExampleHost {
	public static void main(String[] args) {
		// A client with its integrated server: both entry points, one container.
		ModContainer container = new ModContainer("cheapotools");
		new CheapoTools(BusBuilder.builder().build(), container);
		new CheapoToolsClient(container);

		CreativeModeTab tab = ModCreativeTabs.CHEAPO_TOOLS_TAB.get();
		List<Item> items = tab.getDisplayItems();
		System.out.println("Creative tab " + tab.getDisplayName().key() + ", icon " + tab.getIconItem().getItem());
		for (Item item : items) {
			int durability = item.getDefaultInstance().getMaxDamage();
			System.out.println("  " + item + (durability > 0 ? ", durability " + durability : ""));
		}

		IConfigScreenFactory factory = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
		System.out.println("Config screen: " + factory.createScreen(container, null).getClass().getSimpleName());

		Item item = items.stream().filter(i -> args.length > 0 && i.toString().equals("cheapotools:" + args[0]))
			.findFirst().orElse(null);
		if (item == null || args.length < 2 || !List.of("break", "attack").contains(args[1])) {
			System.err.println("Usage: <item> <break|attack> [times]; items: "
				+ items.stream().map(i -> i.toString().substring("cheapotools:".length())).collect(Collectors.joining(" ")));
			System.exit(1);
		}
		int times = args.length > 2 ? Integer.parseInt(args[2]) : 1;

		// A server-side player with the item in the main hand.
		Level level = new Level(false);
		ItemStack stack = new ItemStack(item);
		Player player = new Player(level, stack);
		for (int use = 1; use <= times && !stack.isEmpty(); use++) {
			if (args[1].equals("break")) {
				BreakBlockEvent event = NeoForge.EVENT_BUS.post(new BreakBlockEvent(level, new BlockPos(3, 64, -2), player));
				System.out.println("Use " + use + ": block " + (event.isCanceled()
					? "kept" + (event.getNotifyClient() ? ", client told" : "") : "broken"));
			} else {
				AttackEntityEvent event = NeoForge.EVENT_BUS.post(new AttackEntityEvent(player, new Entity(level, 1.5, 64, 2.5)));
				System.out.println("Use " + use + ": hit " + (event.isCanceled() ? "missed" : "landed"));
			}
		}
		if (stack.isEmpty()) {
			System.out.println("The tool is gone");
		}
	}
}
