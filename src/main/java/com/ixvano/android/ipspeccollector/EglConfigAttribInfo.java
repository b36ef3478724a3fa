/*
 * Holds one EGL config attribute as a display name, an integer attribute key and an optional
 * integer value, and turns the value into display text chosen by the key. getValueText picks one
 * format per key: a number with a bit or pixel unit, TRUE/FALSE/DONT CARE, one of a few enum
 * names, or a comma-separated list of flag names. The flag lists are built by describeSurfaceType
 * and describeRenderableType through hasBit and appendOption. The value starts null and is set
 * later with setValue.
 */
package com.ixvano.android.ipspeccollector;

public class EglConfigAttribInfo implements Cloneable {
	private String name;
	private Integer attribKey;
	private Integer value;

	// 表示用の文字列
	private final String DELIMITER = ", ";
	private final String UNIT_BIT_TEXT = "(bit)";
	private final String UNIT_PX_TEXT = "(px)";
	private final String TRUE_TEXT = "TRUE";
	private final String FALSE_TEXT = "FALSE";
	private final String DONT_CARE_TEXT = "DONT CARE";
	private final String RGB_BUFFER_TEXT = "EGL_RGB_BUFFER";
	private final String LUMINANCE_BUFFER_TEXT = "EGL_LUMINANCE_BUFFER";
	private final String TRANSPARENT_RGB_TEXT = "EGL_TRANSPARENT_RGB";
	private final String NONE_TEXT = "EGL_NONE";
	private final String MULTISAMPLE_RESOLVE_BOX_BIT_TEXT = "EGL_MULTISAMPLE_RESOLVE_BOX_BIT";
	private final String PBUFFER_BIT_TEXT = "EGL_PBUFFER_BIT";
	private final String PIXMAP_BIT_TEXT = "EGL_PIXMAP_BIT";
	private final String SWAP_BEHAVIOR_PRESERVED_BIT_TEXT = "EGL_SWAP_BEHAVIOR_PRESERVED_BIT";
	private final String VG_ALPHA_FORMAT_PRE_BIT_TEXT = "EGL_VG_ALPHA_FORMAT_PRE_BIT";
	private final String VG_COLORSPACE_LINEAR_BIT_TEXT = "EGL_VG_COLORSPACE_LINEAR_BIT";
	private final String WINDOW_BIT_TEXT = "EGL_WINDOW_BIT";
	private final String OPENGL_BIT_TEXT = "EGL_OPENGL_BIT";
	private final String OPENGL_ES_BIT_TEXT = "EGL_OPENGL_ES_BIT";
	private final String OPENGL_ES2_BIT_TEXT = "EGL_OPENGL_ES2_BIT";
	private final String OPENVG_BIT_TEXT = "EGL_OPENVG_BIT";

	public EglConfigAttribInfo(String name, Integer attribKey) {
		this.name = name;
		this.attribKey = attribKey;

		// Starts with no value, so getValueText returns the text "null" until setValue is called.
		setValue(null);
	}
	
	// メンバのgetter/setter
	public Integer getAttribKey() {
		return attribKey;
	}

	public void setValue(Integer value) {
		this.value = value;
	}

	public String getName() {
		return name;
	}

	// 属性キーに応じて値を表示用の文字列に変換する
	public String getValueText() {
		// A missing value becomes the four-letter string "null" via String.valueOf, not a null
		// reference.
		if (value == null) return String.valueOf((Object) null);
		
		// The switch unboxes attribKey, so the key must not be null; any key not listed falls
		// through to the plain decimal value.
		switch(attribKey) {
			case 12320:
			case 12321:
			case 12322:
			case 12323:
			case 12324:
			case 12326:
			case 12350:
			case 12349:
				// e.g. key 12320 with value 8 gives "8(bit)".
				return String.valueOf(value)+UNIT_BIT_TEXT;
			case 12331:
			case 12337:
				return String.valueOf(value)+UNIT_PX_TEXT;
			case 12325:
				return String.valueOf(value)+UNIT_BIT_TEXT;
			case 12333:
			case 12345:
			case 12346:
				// Value 1 gives TRUE, 0 gives FALSE, and any other number, negative or large,
				// gives DONT CARE.
				if ( value == 1) {
					return TRUE_TEXT;
				} else if ( value == 0) {
					return FALSE_TEXT;
				} else {
					return DONT_CARE_TEXT;
				}
			case 12351:
				// Only the two listed values have names; anything else shows as an empty string.
				if ( value == 12430 ) {
					return RGB_BUFFER_TEXT;
				} else if( value == 12431){
					return LUMINANCE_BUFFER_TEXT;
				} else {
					return "";
				}
			case 12339:	// ビットフラグをサーフェス種別の名前に変換
				return describeSurfaceType(value);
			case 12340:
				if (value == 12344)
				  return NONE_TEXT;
				else if (value == 12370)
				  return TRANSPARENT_RGB_TEXT;
				return "";
			case 12352:
			case 12354:	// ビットフラグをレンダリングAPIの名前に変換
				return describeRenderableType(value);
			default:
				return String.valueOf(value);
		}
	}

	private String describeRenderableType(Integer rendType) {
		String rendTypeStr = "";
		boolean enable;

		// Flags are tested in the fixed order 8, 1, 4, 2, so the names come out in that order. For
		// example, 5 (bits 1 and 4) gives "EGL_OPENGL_ES_BIT, EGL_OPENGL_ES2_BIT", and a value
		// with none of these bits gives an empty string.
		enable = hasBit(rendType, 8);
		if(enable) {
			rendTypeStr = appendOption(rendTypeStr, OPENGL_BIT_TEXT);
		}
		enable = hasBit(rendType, 1);
		if(enable) {
			rendTypeStr = appendOption(rendTypeStr, OPENGL_ES_BIT_TEXT);
		}
		enable = hasBit(rendType, 4);
		if(enable) {
			rendTypeStr = appendOption(rendTypeStr, OPENGL_ES2_BIT_TEXT);
		}
		enable = hasBit(rendType, 2);
		if(enable) {
			rendTypeStr = appendOption(rendTypeStr, OPENVG_BIT_TEXT);
		}
		return rendTypeStr;
	}

	private String describeSurfaceType(Integer surfType) {
		String surfTypeStr = "";
		boolean enable;

		// Same pattern over seven bits tested in the order 512, 1, 2, 1024, 64, 32, 4; e.g. 5
		// gives "EGL_PBUFFER_BIT, EGL_WINDOW_BIT". Bits outside these seven are ignored.
		enable = hasBit(surfType, 512);
		if(enable) {
			surfTypeStr = appendOption(surfTypeStr, MULTISAMPLE_RESOLVE_BOX_BIT_TEXT);
		}
		enable = hasBit(surfType, 1);
		if(enable) {
			surfTypeStr = appendOption(surfTypeStr, PBUFFER_BIT_TEXT);
		}
		enable = hasBit(surfType, 2);
		if(enable) {
			surfTypeStr = appendOption(surfTypeStr, PIXMAP_BIT_TEXT);
		}
		enable = hasBit(surfType, 1024);
		if(enable) {
			surfTypeStr = appendOption(surfTypeStr, SWAP_BEHAVIOR_PRESERVED_BIT_TEXT);
		}
		enable = hasBit(surfType, 64);
		if(enable) {
			surfTypeStr = appendOption(surfTypeStr, VG_ALPHA_FORMAT_PRE_BIT_TEXT);
		}
		enable = hasBit(surfType, 32);
		if(enable) {
			surfTypeStr = appendOption(surfTypeStr, VG_COLORSPACE_LINEAR_BIT_TEXT);
		}
		enable = hasBit(surfType, 4);
		if(enable) {
			surfTypeStr = appendOption(surfTypeStr, WINDOW_BIT_TEXT);
		}
		return surfTypeStr;
	}

	/**
	 * Adds ", " only when something is already present, so the first name has no leading
	 * delimiter; both callers start from an empty string, not null.
	 */
	private String appendOption(String options, String additional) {
		if (options == null) return null;
		if (options.length() > 0) {
			return options + DELIMITER + additional;
		} else {
			return additional;
		}
	}

	/**
	 * True only when every bit of the mask is set in var; each caller passes a single-bit mask.
	 */
	private boolean hasBit(int var, int bit) {
		boolean ret = false;
		if ( (var & bit) == bit) ret = true;
		return ret;
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		// Object.clone makes a shallow copy; the String and Integer fields are immutable, so
		// copies share them but neither copy can change them.
		return super.clone();
	}

	@Override
	public String toString() {
		// Shows the raw value, not the text from getValueText.
		return "EGLConfigAttribInfo [name=" + name + ", attribKey=" + attribKey
				+ ", value=" + value + "]";
	}
}
