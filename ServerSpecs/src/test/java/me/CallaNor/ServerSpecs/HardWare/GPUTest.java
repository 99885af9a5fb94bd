/*
 * Checks GPU's per-card report and its one-line summary against hand-made graphics cards put
 * straight into its gpu field, so the expected lines do not depend on the host's real cards.
 */
package me.CallaNor.ServerSpecs.HardWare;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import me.CallaNor.ServerSpecs.ServerSpecsTest.TestPlayer;

import org.junit.jupiter.api.Test;

import oshi.hardware.GraphicsCard;
import oshi.hardware.common.AbstractGraphicsCard;

class GPUTest {

	/**
	 * Builds a card through an empty anonymous subclass, with device id "0x0000" and zero VRAM,
	 * since only vendor, name and version info reach the output.
	 */
	static GraphicsCard card(String vendor, String name, String versionInfo) {
		return new AbstractGraphicsCard(name, "0x0000", vendor, versionInfo, 0) {
		};
	}

	@Test
	void vendorsAreNormalisedAndRemovedFromTheModel() {
		GPU gpu = new GPU();
		// Five vendors cover each expected case: Intel, AMD, NVIDIA and Apple get a short
		// upper-case vendor name, while Matrox keeps its full vendor string.
		gpu.gpu = List.of(card("Intel(R) Corporation", "Intel(R) UHD Graphics 630", "DriverVersion=31.0.101"),
				card("Advanced Micro Devices, Inc. [AMD/ATI]", "AMD Radeon RX 580", "23.1"),
				card("NVIDIA Corporation", "NVIDIA GeForce RTX 3080", "DriverVersion=560.94"),
				card("Apple (0x106b)", "Apple M1", "unknown"),
				card("Matrox Electronics Systems Ltd.", "G200eR2", "unknown"));
		TestPlayer player = new TestPlayer(true, false);
		gpu.getGPU(player);
		// Only the AMD and NVIDIA prefixes are cut from the model, leaving a leading space, so
		// "AMD Radeon RX 580" becomes "  -Model:  Radeon RX 580". A "DriverVersion=" prefix is
		// dropped from the version, and plain values such as "23.1" pass through unchanged.
		assertEquals(List.of("-gpu: 1", " -Vendor: INTEL", "  -Model: Intel(R) UHD Graphics 630", "   -DriverVersion: 31.0.101",
				"-gpu: 2", " -Vendor: AMD", "  -Model:  Radeon RX 580", "   -DriverVersion: 23.1",
				"-gpu: 3", " -Vendor: NVIDIA", "  -Model:  GeForce RTX 3080", "   -DriverVersion: 560.94",
				"-gpu: 4", " -Vendor: APPLE", "  -Model: Apple M1", "   -DriverVersion: unknown",
				"-gpu: 5", " -Vendor: Matrox Electronics Systems Ltd.", "  -Model: G200eR2", "   -DriverVersion: unknown"), player.got);
	}

	@Test
	void noCardIsShownAsNone() {
		GPU gpu = new GPU();
		gpu.gpu = List.of();
		// The raw string keeps the colour codes, gold then green, because it is returned rather
		// than sent to a TestPlayer.
		assertEquals("\u00a76GPU = \u00a7anone", gpu.gpuModel());
	}
}
