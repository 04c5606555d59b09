/*
 * Holds shared string keys and mutable static state: two int colors, a selected option, a current
 * index and a map from Long keys to Integer values, all readable and writable by any class.
 */
package zj.health.patient;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

public class Toption {

    public static final String SYMPTOM_INFO_KEY = "symptom_info";

    public static final String SYMPTOM_SEX_KEY = "symptom_sex";

    public static final String SYMPTOM_AGE_KEY = "symptom_age";

    public static final String TYPE_KEY = "typt";

    public static int primaryColor = 0xFF118CE4 ;
    public static int secondaryColor = 0xFF118CE4 ;

	public static int selectedOption = 0;
	
	@SuppressLint("UseSparseArrays")
	public static final Map<Long, Integer> optionValues = new HashMap<Long, Integer>();

	public static int currentIndex = 0;
}
