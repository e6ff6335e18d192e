/*
 * Declares the app's custom permission name as a string constant for other code.
 */
package renmetro.nama34.nazari;

public final class Manifest {
	public static final class permission {
		public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION
				= "renmetro.nama34.nazari.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
	}
}
