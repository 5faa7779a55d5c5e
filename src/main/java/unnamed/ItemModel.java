package unnamed;

/** An item handed to a PluginCallback. */
public interface ItemModel {
}
