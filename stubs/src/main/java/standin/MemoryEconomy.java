// Stand-in (stubs/) for an economy plug-in, the provider Vault hands on: balances in memory only.
package standin;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

public class MemoryEconomy implements Economy {

	private final Map<String, Double> balances = new HashMap<>();

	public void setBalance(String playerName, double balance) {
		balances.put(playerName, balance);
	}

	@Override
	public double getBalance(String playerName) {
		return balances.getOrDefault(playerName, 0.0);
	}

	/** Refuses, changing nothing, when the amount is more than the balance. */
	@Override
	public EconomyResponse withdrawPlayer(String playerName, double amount) {
		double balance = getBalance(playerName);
		if (amount > balance) {
			return new EconomyResponse(false);
		}
		balances.put(playerName, balance - amount);
		return new EconomyResponse(true);
	}

	@Override
	public String format(double amount) {
		return String.format(Locale.ROOT, "%.2f", amount);
	}
}
