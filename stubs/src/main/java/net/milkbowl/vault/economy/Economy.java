// Stand-in (stubs/) for the Vault API: only what the Drinks parts call, not the real plug-in.
package net.milkbowl.vault.economy;

public interface Economy {

	double getBalance(String playerName);

	EconomyResponse withdrawPlayer(String playerName, double amount);

	String format(double amount);
}
