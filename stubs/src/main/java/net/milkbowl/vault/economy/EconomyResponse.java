// Stand-in (stubs/) for the Vault API: only what the Drinks parts call, not the real plug-in.
package net.milkbowl.vault.economy;

public class EconomyResponse {

	private final boolean success;

	public EconomyResponse(boolean success) {
		this.success = success;
	}

	public boolean transactionSuccess() {
		return success;
	}
}
