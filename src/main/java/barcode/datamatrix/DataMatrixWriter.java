/*
 * Encodes text as a Data Matrix symbol with ZXing's encoder. encode converts the text to data
 * codewords, looks up a fitting symbol size, appends ECC200 error correction and lets
 * DefaultPlacement lay the bits into the data area. buildMatrix then surrounds each data region
 * with its finder and timing patterns, and toBitMatrix turns the result into a BitMatrix with one
 * module per cell. The requested width and height are only checked, never used to scale.
 */
package barcode.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.Map;

public final class DataMatrixWriter implements Writer {
	/**
	 * Only cells holding 1 become set bits; every other value stays unset.
	 */
	private static BitMatrix toBitMatrix(ByteMatrix matrix) {
		int width = matrix.getWidth();
		int n = matrix.getHeight();
		BitMatrix retVal = new BitMatrix(width, n);
		retVal.clear();
		
		for (int y = 0; y < n; ++y) {
			for (int x = 0; x < width; ++x) {
				if (matrix.get(x, y) == 1) {
					retVal.set(x, y);
				}
			}
		}
		return retVal;
	}

	private static BitMatrix buildMatrix(DefaultPlacement placement,
			SymbolInfo symbolInfo) {
		int columns = symbolInfo.getSymbolDataWidth();
		int rows = symbolInfo.getSymbolDataHeight();

		ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

		// m indexes output rows and runs ahead of y, because pattern rows are inserted between
		// data rows.
		int m = 0;
		for (int y = 0; y < rows; ++y) {
			// alignment pattern row above each data region
			if (y % symbolInfo.matrixHeight == 0) {
				int mappingBit = 0;
				
				for (int x1 = 0; x1 < symbolInfo.getSymbolWidth(); ++x1) {
					// Dark at even columns across the whole symbol width, giving the alternating
					// timing row.
					boolean bit = x1 % 2 == 0;
					matrix.set(mappingBit, m, bit);
					++mappingBit;
				}
				++m;
			}

			int n = 0;
			for (int x = 0; x < columns; ++x) {
				// Each region starts with a solid dark column and ends with one that is dark on
				// even data rows; with matrixWidth 8, data columns 0 to 7 fill output columns 1 to
				// 8, between columns 0 and 9.
				if (x % symbolInfo.matrixWidth == 0) {
					matrix.set(n, m, true);
					++n;
				}
				boolean bit = placement.getBit(x, y);
				matrix.set(n, m, bit);
				++n;
				if (x % symbolInfo.matrixWidth == symbolInfo.matrixWidth - 1) {
					matrix.set(n, m, y % 2 == 0);
					++n;
				}
			}
			++m;
			// solid row below each data region
			if (y % symbolInfo.matrixHeight == symbolInfo.matrixHeight - 1) {
				int mappingBit = 0;
				for (int x1 = 0; x1 < symbolInfo.getSymbolWidth(); ++x1) {
					matrix.set(mappingBit, m, true);
					++mappingBit;
				}
				++m;
			}
		}

		return toBitMatrix(matrix);
	}

	@Override
	public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
		return encode(contents, format, width, height, null);
	}

	@Override
	public BitMatrix encode(String contents,
			BarcodeFormat format, int width, int height,
			Map<EncodeHintType, ?> hints) {
		// Empty text is rejected; zero width or height passes, since only negatives are refused.
		if (contents.isEmpty()) {
			throw new IllegalArgumentException("Found empty contents");
		}

		if (format != BarcodeFormat.DATA_MATRIX) {
			throw new IllegalArgumentException(
					"Can only encode DATA_MATRIX, but got " + format);
		}
		if (width < 0 || height < 0) {
			throw new IllegalArgumentException(
					"Requested dimensions are too small: " + width + 'x' + height);
		}

		SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
		Dimension minSize = null;
		Dimension maxSize = null;
		// Without hints the shape stays FORCE_NONE, which lets the lookup choose square or
		// rectangular, and no size bounds apply.
		if (hints != null) {
			SymbolShapeHint requestedShape = (SymbolShapeHint) hints
					.get(EncodeHintType.DATA_MATRIX_SHAPE);
			if (requestedShape != null) {
				shape = requestedShape;
			}
			minSize = (Dimension)
					hints.get(EncodeHintType.MIN_SIZE);
			if (minSize == null) {
				minSize = null;
			}
			maxSize = (Dimension)
					hints.get(EncodeHintType.MAX_SIZE);
			if (maxSize == null) {
				maxSize = null;
			}
		}

		// 1. step: Data encodation
		String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, 
				minSize, maxSize);

		// With its last argument true, lookup throws when no symbol of the allowed shape and sizes
		// holds the encoded length.
		SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(),
				shape, minSize, maxSize, true);

		// 2. step: ECC generation
		String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

		// 3. step: Module placement in Matrix
		DefaultPlacement placement = new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(),
				symbolInfo.getSymbolDataHeight());
		// place() must run before buildMatrix reads getBit, because it fills the bits that getBit
		// returns.
		placement.place();

		// 4. step: low-level encoding
		return buildMatrix(placement, symbolInfo);
	}
}
