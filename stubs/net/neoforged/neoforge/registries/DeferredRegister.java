// Stand-in for NeoForge's DeferredRegister: entries made when the register is registered.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	final String namespace;
	private final List<Runnable> entries = new ArrayList<>();

	DeferredRegister(String namespace) {
		this.namespace = namespace;
	}

	/**
	 * The registry argument is ignored.
	 */
	public static <T> DeferredRegister<T> create(Identifier registry, String namespace) {
		return new DeferredRegister<>(namespace);
	}

	public static Items createItems(String namespace) {
		return new Items(namespace);
	}

	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
		return add(new DeferredHolder<>(), supplier);
	}

	<I extends T, H extends DeferredHolder<T, I>> H add(H holder, Supplier<? extends I> supplier) {
		entries.add(() -> holder.value = supplier.get());
		return holder;
	}

	// Binds every entry: each supplier is called once and its holder keeps the result.
	public void register(IEventBus modBus) {
		// The bus is unused and entries bind at once, while NeoForge binds them when the registry
		// event fires on that bus.
		entries.forEach(Runnable::run);
	}

	public static class Items extends DeferredRegister<Item> {
		Items(String namespace) {
			super(namespace);
		}

		public DeferredItem<Item> registerSimpleItem(String name) {
			return registerItem(name, Item::new);
		}

		// The properties carry the item's id.
		public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory) {
			Identifier id = Identifier.fromNamespaceAndPath(namespace, name);
			return add(new DeferredItem<>(), () -> factory.apply(new Item.Properties().setId(id)));
		}
	}
}
