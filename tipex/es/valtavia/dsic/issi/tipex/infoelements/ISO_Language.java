package es.valtavia.dsic.issi.tipex.infoelements;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ISO Language</b></em>',
 * and utility methods for working with them.
 */
public enum ISO_Language implements Enumerator {
	/**
	 * The '<em><b>NEUTRAL</b></em>' literal object.
	 */
	NEUTRAL(0, "neutral", "Language Neutral"),
	/**
	 * The '<em><b>AA</b></em>' literal object.
	 */
	AA(0, "aa", "Afar"),
	/**
	 * The '<em><b>AB</b></em>' literal object.
	 */
	AB(0, "ab", "Abkhazian"),
	/**
	 * The '<em><b>AF</b></em>' literal object.
	 */
	AF(0, "af", "Afrikaans"),
	/**
	 * The '<em><b>AM</b></em>' literal object.
	 */
	AM(0, "am", "Amharic"),
	/**
	 * The '<em><b>AR</b></em>' literal object.
	 */
	AR(0, "ar", "Arabic"),
	/**
	 * The '<em><b>AS</b></em>' literal object.
	 */
	AS(0, "as", "Assamese"),
	/**
	 * The '<em><b>AY</b></em>' literal object.
	 */
	AY(0, "ay", "Aymara"),
	/**
	 * The '<em><b>AZ</b></em>' literal object.
	 */
	AZ(0, "az", "Azerbaijani"),
	/**
	 * The '<em><b>BA</b></em>' literal object.
	 */
	BA(0, "ba", "Bashkir"),
	/**
	 * The '<em><b>BE</b></em>' literal object.
	 */
	BE(0, "be", "Byelorussian"),
	/**
	 * The '<em><b>BG</b></em>' literal object.
	 */
	BG(0, "bg", "Bulgarian"),
	/**
	 * The '<em><b>BH</b></em>' literal object.
	 */
	BH(0, "bh", "Bihari"),
	/**
	 * The '<em><b>BI</b></em>' literal object.
	 */
	BI(0, "bi", "Bislama"),
	/**
	 * The '<em><b>BN</b></em>' literal object.
	 */
	BN(0, "bn", "Bengali; Bangla"),
	/**
	 * The '<em><b>BO</b></em>' literal object.
	 */
	BO(0, "bo", "Tibetan"),
	/**
	 * The '<em><b>BR</b></em>' literal object.
	 */
	BR(0, "br", "Breton"),
	/**
	 * The '<em><b>CA</b></em>' literal object.
	 */
	CA(0, "ca", "Catalan"),
	/**
	 * The '<em><b>CO</b></em>' literal object.
	 */
	CO(0, "co", "Corsican"),
	/**
	 * The '<em><b>CS</b></em>' literal object.
	 */
	CS(0, "cs", "Czech"),
	/**
	 * The '<em><b>CY</b></em>' literal object.
	 */
	CY(0, "cy", "Welsh"),
	/**
	 * The '<em><b>DA</b></em>' literal object.
	 */
	DA(0, "da", "Danish"),
	/**
	 * The '<em><b>DE</b></em>' literal object.
	 */
	DE(0, "de", "German"),
	/**
	 * The '<em><b>DZ</b></em>' literal object.
	 */
	DZ(0, "dz", "Bhutani"),
	/**
	 * The '<em><b>EL</b></em>' literal object.
	 */
	EL(0, "el", "Greek"),
	/**
	 * The '<em><b>EN</b></em>' literal object.
	 */
	EN(0, "en", "English"),
	/**
	 * The '<em><b>EO</b></em>' literal object.
	 */
	EO(0, "eo", "Esperanto"),
	/**
	 * The '<em><b>ES</b></em>' literal object.
	 */
	ES(0, "es", "Spanish"),
	/**
	 * The '<em><b>ET</b></em>' literal object.
	 */
	ET(0, "et", "Estonian"),
	/**
	 * The '<em><b>EU</b></em>' literal object.
	 */
	EU(0, "eu", "Basque"),
	/**
	 * The '<em><b>FA</b></em>' literal object.
	 */
	FA(0, "fa", "Persian"),
	/**
	 * The '<em><b>FI</b></em>' literal object.
	 */
	FI(0, "fi", "Finnish"),
	/**
	 * The '<em><b>FJ</b></em>' literal object.
	 */
	FJ(0, "fj", "Fiji"),
	/**
	 * The '<em><b>FO</b></em>' literal object.
	 */
	FO(0, "fo", "Faroese"),
	/**
	 * The '<em><b>FR</b></em>' literal object.
	 */
	FR(0, "fr", "French"),
	/**
	 * The '<em><b>FY</b></em>' literal object.
	 */
	FY(0, "fy", "Frisian"),
	/**
	 * The '<em><b>GA</b></em>' literal object.
	 */
	GA(0, "ga", "Irish"),
	/**
	 * The '<em><b>GD</b></em>' literal object.
	 */
	GD(0, "gd", "Scots Gaelic"),
	/**
	 * The '<em><b>GL</b></em>' literal object.
	 */
	GL(0, "gl", "Galician"),
	/**
	 * The '<em><b>GN</b></em>' literal object.
	 */
	GN(0, "gn", "Guarani"),
	/**
	 * The '<em><b>GU</b></em>' literal object.
	 */
	GU(0, "gu", "Gujarati"),
	/**
	 * The '<em><b>HA</b></em>' literal object.
	 */
	HA(0, "ha", "Hausa"),
	/**
	 * The '<em><b>HE</b></em>' literal object.
	 */
	HE(0, "he", "Hebrew"),
	/**
	 * The '<em><b>HI</b></em>' literal object.
	 */
	HI(0, "hi", "Hindi"),
	/**
	 * The '<em><b>HR</b></em>' literal object.
	 */
	HR(0, "hr", "Croatian"),
	/**
	 * The '<em><b>HU</b></em>' literal object.
	 */
	HU(0, "hu", "Hungarian"),
	/**
	 * The '<em><b>HY</b></em>' literal object.
	 */
	HY(0, "hy", "Armenian"),
	/**
	 * The '<em><b>IA</b></em>' literal object.
	 */
	IA(0, "ia", "Interlingua"),
	/**
	 * The '<em><b>ID</b></em>' literal object.
	 */
	ID(0, "id", "Indonesian"),
	/**
	 * The '<em><b>IE</b></em>' literal object.
	 */
	IE(0, "ie", "Interlingue"),
	/**
	 * The '<em><b>IK</b></em>' literal object.
	 */
	IK(0, "ik", "Inupiak"),
	/**
	 * The '<em><b>IS</b></em>' literal object.
	 */
	IS(0, "is", "Icelandic"),
	/**
	 * The '<em><b>IT</b></em>' literal object.
	 */
	IT(0, "it", "Italian"),
	/**
	 * The '<em><b>IU</b></em>' literal object.
	 */
	IU(0, "iu", "Inuktitut"),
	/**
	 * The '<em><b>JA</b></em>' literal object.
	 */
	JA(0, "ja", "Japanese"),
	/**
	 * The '<em><b>JW</b></em>' literal object.
	 */
	JW(0, "jw", "Javanese"),
	/**
	 * The '<em><b>KA</b></em>' literal object.
	 */
	KA(0, "ka", "Georgian"),
	/**
	 * The '<em><b>KK</b></em>' literal object.
	 */
	KK(0, "kk", "Kazakh"),
	/**
	 * The '<em><b>KL</b></em>' literal object.
	 */
	KL(0, "kl", "Greenlandic"),
	/**
	 * The '<em><b>KM</b></em>' literal object.
	 */
	KM(0, "km", "Cambodian"),
	/**
	 * The '<em><b>KN</b></em>' literal object.
	 */
	KN(0, "kn", "Kannada"),
	/**
	 * The '<em><b>KO</b></em>' literal object.
	 */
	KO(0, "ko", "Korean"),
	/**
	 * The '<em><b>KS</b></em>' literal object.
	 */
	KS(0, "ks", "Kashmiri"),
	/**
	 * The '<em><b>KU</b></em>' literal object.
	 */
	KU(0, "ku", "Kurdish"),
	/**
	 * The '<em><b>KY</b></em>' literal object.
	 */
	KY(0, "ky", "Kirghiz"),
	/**
	 * The '<em><b>LA</b></em>' literal object.
	 */
	LA(0, "la", "Latin"),
	/**
	 * The '<em><b>LN</b></em>' literal object.
	 */
	LN(0, "ln", "Lingala"),
	/**
	 * The '<em><b>LO</b></em>' literal object.
	 */
	LO(0, "lo", "Laothian"),
	/**
	 * The '<em><b>LT</b></em>' literal object.
	 */
	LT(0, "lt", "Lithuanian"),
	/**
	 * The '<em><b>LV</b></em>' literal object.
	 */
	LV(0, "lv", "Latvian, Lettish"),
	/**
	 * The '<em><b>MG</b></em>' literal object.
	 */
	MG(0, "mg", "Malagasy"),
	/**
	 * The '<em><b>MI</b></em>' literal object.
	 */
	MI(0, "mi", "Maori"),
	/**
	 * The '<em><b>MK</b></em>' literal object.
	 */
	MK(0, "mk", "Macedonian"),
	/**
	 * The '<em><b>ML</b></em>' literal object.
	 */
	ML(0, "ml", "Malayalam"),
	/**
	 * The '<em><b>MN</b></em>' literal object.
	 */
	MN(0, "mn", "Mongolian"),
	/**
	 * The '<em><b>MO</b></em>' literal object.
	 */
	MO(0, "mo", "Moldavian"),
	/**
	 * The '<em><b>MR</b></em>' literal object.
	 */
	MR(0, "mr", "Marathi"),
	/**
	 * The '<em><b>MS</b></em>' literal object.
	 */
	MS(0, "ms", "Malay"),
	/**
	 * The '<em><b>MT</b></em>' literal object.
	 */
	MT(0, "mt", "Maltese"),
	/**
	 * The '<em><b>MY</b></em>' literal object.
	 */
	MY(0, "my", "Burmese"),
	/**
	 * The '<em><b>NA</b></em>' literal object.
	 */
	NA(0, "na", "Nauru"),
	/**
	 * The '<em><b>NE</b></em>' literal object.
	 */
	NE(0, "ne", "Nepali"),
	/**
	 * The '<em><b>NL</b></em>' literal object.
	 */
	NL(0, "nl", "Dutch"),
	/**
	 * The '<em><b>NO</b></em>' literal object.
	 */
	NO(0, "no", "Norwegian"),
	/**
	 * The '<em><b>OC</b></em>' literal object.
	 */
	OC(0, "oc", "Occitan"),
	/**
	 * The '<em><b>OM</b></em>' literal object.
	 */
	OM(0, "om", "(Afan) Oromo"),
	/**
	 * The '<em><b>OR</b></em>' literal object.
	 */
	OR(0, "or", "Oriya"),
	/**
	 * The '<em><b>PA</b></em>' literal object.
	 */
	PA(0, "pa", "Punjabi"),
	/**
	 * The '<em><b>PL</b></em>' literal object.
	 */
	PL(0, "pl", "Polish"),
	/**
	 * The '<em><b>PS</b></em>' literal object.
	 */
	PS(0, "ps", "Pashto, Pushto"),
	/**
	 * The '<em><b>PT</b></em>' literal object.
	 */
	PT(0, "pt", "Portuguese"),
	/**
	 * The '<em><b>QU</b></em>' literal object.
	 */
	QU(0, "qu", "Quechua"),
	/**
	 * The '<em><b>RM</b></em>' literal object.
	 */
	RM(0, "rm", "Rhaeto-Romance"),
	/**
	 * The '<em><b>RN</b></em>' literal object.
	 */
	RN(0, "rn", "Kirundi"),
	/**
	 * The '<em><b>RO</b></em>' literal object.
	 */
	RO(0, "ro", "Romanian"),
	/**
	 * The '<em><b>RU</b></em>' literal object.
	 */
	RU(0, "ru", "Russian"),
	/**
	 * The '<em><b>RW</b></em>' literal object.
	 */
	RW(0, "rw", "Kinyarwanda"),
	/**
	 * The '<em><b>SA</b></em>' literal object.
	 */
	SA(0, "sa", "Sanskrit"),
	/**
	 * The '<em><b>SD</b></em>' literal object.
	 */
	SD(0, "sd", "Sindhi"),
	/**
	 * The '<em><b>SG</b></em>' literal object.
	 */
	SG(0, "sg", "Sangho"),
	/**
	 * The '<em><b>SH</b></em>' literal object.
	 */
	SH(0, "sh", "Serbo-Croatian"),
	/**
	 * The '<em><b>SI</b></em>' literal object.
	 */
	SI(0, "si", "Sinhalese"),
	/**
	 * The '<em><b>SK</b></em>' literal object.
	 */
	SK(0, "sk", "Slovak"),
	/**
	 * The '<em><b>SL</b></em>' literal object.
	 */
	SL(0, "sl", "Slovenian"),
	/**
	 * The '<em><b>SM</b></em>' literal object.
	 */
	SM(0, "sm", "Samoan"),
	/**
	 * The '<em><b>SN</b></em>' literal object.
	 */
	SN(0, "sn", "Shona"),
	/**
	 * The '<em><b>SO</b></em>' literal object.
	 */
	SO(0, "so", "Somali"),
	/**
	 * The '<em><b>SQ</b></em>' literal object.
	 */
	SQ(0, "sq", "Albanian"),
	/**
	 * The '<em><b>SR</b></em>' literal object.
	 */
	SR(0, "sr", "Serbian"),
	/**
	 * The '<em><b>SS</b></em>' literal object.
	 */
	SS(0, "ss", "Siswati"),
	/**
	 * The '<em><b>ST</b></em>' literal object.
	 */
	ST(0, "st", "Sesotho"),
	/**
	 * The '<em><b>SU</b></em>' literal object.
	 */
	SU(0, "su", "Sundanese"),
	/**
	 * The '<em><b>SV</b></em>' literal object.
	 */
	SV(0, "sv", "Swedish"),
	/**
	 * The '<em><b>SW</b></em>' literal object.
	 */
	SW(0, "sw", "Swahili"),
	/**
	 * The '<em><b>TA</b></em>' literal object.
	 */
	TA(0, "ta", "Tamil"),
	/**
	 * The '<em><b>TE</b></em>' literal object.
	 */
	TE(0, "te", "Telugu"),
	/**
	 * The '<em><b>TG</b></em>' literal object.
	 */
	TG(0, "tg", "Tajik"),
	/**
	 * The '<em><b>TH</b></em>' literal object.
	 */
	TH(0, "th", "Thai"),
	/**
	 * The '<em><b>TI</b></em>' literal object.
	 */
	TI(0, "ti", "Tigrinya"),
	/**
	 * The '<em><b>TK</b></em>' literal object.
	 */
	TK(0, "tk", "Turkmen"),
	/**
	 * The '<em><b>TL</b></em>' literal object.
	 */
	TL(0, "tl", "Tagalog"),
	/**
	 * The '<em><b>TN</b></em>' literal object.
	 */
	TN(0, "tn", "Setswana"),
	/**
	 * The '<em><b>TO</b></em>' literal object.
	 */
	TO(0, "to", "Tonga"),
	/**
	 * The '<em><b>TR</b></em>' literal object.
	 */
	TR(0, "tr", "Turkish"),
	/**
	 * The '<em><b>TS</b></em>' literal object.
	 */
	TS(0, "ts", "Tsonga"),
	/**
	 * The '<em><b>TT</b></em>' literal object.
	 */
	TT(0, "tt", "Tatar"),
	/**
	 * The '<em><b>TW</b></em>' literal object.
	 */
	TW(0, "tw", "Twi"),
	/**
	 * The '<em><b>UG</b></em>' literal object.
	 */
	UG(0, "ug", "Uighur"),
	/**
	 * The '<em><b>UK</b></em>' literal object.
	 */
	UK(0, "uk", "Ukrainian"),
	/**
	 * The '<em><b>UR</b></em>' literal object.
	 */
	UR(0, "ur", "Urdu"),
	/**
	 * The '<em><b>UZ</b></em>' literal object.
	 */
	UZ(0, "uz", "Uzbek"),
	/**
	 * The '<em><b>VI</b></em>' literal object.
	 */
	VI(0, "vi", "Vietnamese"),
	/**
	 * The '<em><b>VO</b></em>' literal object.
	 */
	VO(0, "vo", "Volapuk"),
	/**
	 * The '<em><b>WO</b></em>' literal object.
	 */
	WO(0, "wo", "Wolof"),
	/**
	 * The '<em><b>XH</b></em>' literal object.
	 */
	XH(0, "xh", "Xhosa"),
	/**
	 * The '<em><b>YI</b></em>' literal object.
	 */
	YI(0, "yi", "Yiddish"),
	/**
	 * The '<em><b>YO</b></em>' literal object.
	 */
	YO(0, "yo", "Yoruba"),
	/**
	 * The '<em><b>ZA</b></em>' literal object.
	 */
	ZA(0, "za", "Zhuang"),
	/**
	 * The '<em><b>ZH</b></em>' literal object.
	 */
	ZH(0, "zh", "Chinese"),
	/**
	 * The '<em><b>ZU</b></em>' literal object.
	 */
	ZU(0, "zu", "Zulu");

	/**
	 * The '<em><b>NEUTRAL</b></em>' literal value.
	 */
	public static final int NEUTRAL_VALUE = 0;
	/**
	 * The '<em><b>AA</b></em>' literal value.
	 */
	public static final int AA_VALUE = 0;
	/**
	 * The '<em><b>AB</b></em>' literal value.
	 */
	public static final int AB_VALUE = 0;
	/**
	 * The '<em><b>AF</b></em>' literal value.
	 */
	public static final int AF_VALUE = 0;
	/**
	 * The '<em><b>AM</b></em>' literal value.
	 */
	public static final int AM_VALUE = 0;
	/**
	 * The '<em><b>AR</b></em>' literal value.
	 */
	public static final int AR_VALUE = 0;
	/**
	 * The '<em><b>AS</b></em>' literal value.
	 */
	public static final int AS_VALUE = 0;
	/**
	 * The '<em><b>AY</b></em>' literal value.
	 */
	public static final int AY_VALUE = 0;
	/**
	 * The '<em><b>AZ</b></em>' literal value.
	 */
	public static final int AZ_VALUE = 0;
	/**
	 * The '<em><b>BA</b></em>' literal value.
	 */
	public static final int BA_VALUE = 0;
	/**
	 * The '<em><b>BE</b></em>' literal value.
	 */
	public static final int BE_VALUE = 0;
	/**
	 * The '<em><b>BG</b></em>' literal value.
	 */
	public static final int BG_VALUE = 0;
	/**
	 * The '<em><b>BH</b></em>' literal value.
	 */
	public static final int BH_VALUE = 0;
	/**
	 * The '<em><b>BI</b></em>' literal value.
	 */
	public static final int BI_VALUE = 0;
	/**
	 * The '<em><b>BN</b></em>' literal value.
	 */
	public static final int BN_VALUE = 0;
	/**
	 * The '<em><b>BO</b></em>' literal value.
	 */
	public static final int BO_VALUE = 0;
	/**
	 * The '<em><b>BR</b></em>' literal value.
	 */
	public static final int BR_VALUE = 0;
	/**
	 * The '<em><b>CA</b></em>' literal value.
	 */
	public static final int CA_VALUE = 0;
	/**
	 * The '<em><b>CO</b></em>' literal value.
	 */
	public static final int CO_VALUE = 0;
	/**
	 * The '<em><b>CS</b></em>' literal value.
	 */
	public static final int CS_VALUE = 0;
	/**
	 * The '<em><b>CY</b></em>' literal value.
	 */
	public static final int CY_VALUE = 0;
	/**
	 * The '<em><b>DA</b></em>' literal value.
	 */
	public static final int DA_VALUE = 0;
	/**
	 * The '<em><b>DE</b></em>' literal value.
	 */
	public static final int DE_VALUE = 0;
	/**
	 * The '<em><b>DZ</b></em>' literal value.
	 */
	public static final int DZ_VALUE = 0;
	/**
	 * The '<em><b>EL</b></em>' literal value.
	 */
	public static final int EL_VALUE = 0;
	/**
	 * The '<em><b>EN</b></em>' literal value.
	 */
	public static final int EN_VALUE = 0;
	/**
	 * The '<em><b>EO</b></em>' literal value.
	 */
	public static final int EO_VALUE = 0;
	/**
	 * The '<em><b>ES</b></em>' literal value.
	 */
	public static final int ES_VALUE = 0;
	/**
	 * The '<em><b>ET</b></em>' literal value.
	 */
	public static final int ET_VALUE = 0;
	/**
	 * The '<em><b>EU</b></em>' literal value.
	 */
	public static final int EU_VALUE = 0;
	/**
	 * The '<em><b>FA</b></em>' literal value.
	 */
	public static final int FA_VALUE = 0;
	/**
	 * The '<em><b>FI</b></em>' literal value.
	 */
	public static final int FI_VALUE = 0;
	/**
	 * The '<em><b>FJ</b></em>' literal value.
	 */
	public static final int FJ_VALUE = 0;
	/**
	 * The '<em><b>FO</b></em>' literal value.
	 */
	public static final int FO_VALUE = 0;
	/**
	 * The '<em><b>FR</b></em>' literal value.
	 */
	public static final int FR_VALUE = 0;
	/**
	 * The '<em><b>FY</b></em>' literal value.
	 */
	public static final int FY_VALUE = 0;
	/**
	 * The '<em><b>GA</b></em>' literal value.
	 */
	public static final int GA_VALUE = 0;
	/**
	 * The '<em><b>GD</b></em>' literal value.
	 */
	public static final int GD_VALUE = 0;
	/**
	 * The '<em><b>GL</b></em>' literal value.
	 */
	public static final int GL_VALUE = 0;
	/**
	 * The '<em><b>GN</b></em>' literal value.
	 */
	public static final int GN_VALUE = 0;
	/**
	 * The '<em><b>GU</b></em>' literal value.
	 */
	public static final int GU_VALUE = 0;
	/**
	 * The '<em><b>HA</b></em>' literal value.
	 */
	public static final int HA_VALUE = 0;
	/**
	 * The '<em><b>HE</b></em>' literal value.
	 */
	public static final int HE_VALUE = 0;
	/**
	 * The '<em><b>HI</b></em>' literal value.
	 */
	public static final int HI_VALUE = 0;
	/**
	 * The '<em><b>HR</b></em>' literal value.
	 */
	public static final int HR_VALUE = 0;
	/**
	 * The '<em><b>HU</b></em>' literal value.
	 */
	public static final int HU_VALUE = 0;
	/**
	 * The '<em><b>HY</b></em>' literal value.
	 */
	public static final int HY_VALUE = 0;
	/**
	 * The '<em><b>IA</b></em>' literal value.
	 */
	public static final int IA_VALUE = 0;
	/**
	 * The '<em><b>ID</b></em>' literal value.
	 */
	public static final int ID_VALUE = 0;
	/**
	 * The '<em><b>IE</b></em>' literal value.
	 */
	public static final int IE_VALUE = 0;
	/**
	 * The '<em><b>IK</b></em>' literal value.
	 */
	public static final int IK_VALUE = 0;
	/**
	 * The '<em><b>IS</b></em>' literal value.
	 */
	public static final int IS_VALUE = 0;
	/**
	 * The '<em><b>IT</b></em>' literal value.
	 */
	public static final int IT_VALUE = 0;
	/**
	 * The '<em><b>IU</b></em>' literal value.
	 */
	public static final int IU_VALUE = 0;
	/**
	 * The '<em><b>JA</b></em>' literal value.
	 */
	public static final int JA_VALUE = 0;
	/**
	 * The '<em><b>JW</b></em>' literal value.
	 */
	public static final int JW_VALUE = 0;
	/**
	 * The '<em><b>KA</b></em>' literal value.
	 */
	public static final int KA_VALUE = 0;
	/**
	 * The '<em><b>KK</b></em>' literal value.
	 */
	public static final int KK_VALUE = 0;
	/**
	 * The '<em><b>KL</b></em>' literal value.
	 */
	public static final int KL_VALUE = 0;
	/**
	 * The '<em><b>KM</b></em>' literal value.
	 */
	public static final int KM_VALUE = 0;
	/**
	 * The '<em><b>KN</b></em>' literal value.
	 */
	public static final int KN_VALUE = 0;
	/**
	 * The '<em><b>KO</b></em>' literal value.
	 */
	public static final int KO_VALUE = 0;
	/**
	 * The '<em><b>KS</b></em>' literal value.
	 */
	public static final int KS_VALUE = 0;
	/**
	 * The '<em><b>KU</b></em>' literal value.
	 */
	public static final int KU_VALUE = 0;
	/**
	 * The '<em><b>KY</b></em>' literal value.
	 */
	public static final int KY_VALUE = 0;
	/**
	 * The '<em><b>LA</b></em>' literal value.
	 */
	public static final int LA_VALUE = 0;
	/**
	 * The '<em><b>LN</b></em>' literal value.
	 */
	public static final int LN_VALUE = 0;
	/**
	 * The '<em><b>LO</b></em>' literal value.
	 */
	public static final int LO_VALUE = 0;
	/**
	 * The '<em><b>LT</b></em>' literal value.
	 */
	public static final int LT_VALUE = 0;
	/**
	 * The '<em><b>LV</b></em>' literal value.
	 */
	public static final int LV_VALUE = 0;
	/**
	 * The '<em><b>MG</b></em>' literal value.
	 */
	public static final int MG_VALUE = 0;
	/**
	 * The '<em><b>MI</b></em>' literal value.
	 */
	public static final int MI_VALUE = 0;
	/**
	 * The '<em><b>MK</b></em>' literal value.
	 */
	public static final int MK_VALUE = 0;
	/**
	 * The '<em><b>ML</b></em>' literal value.
	 */
	public static final int ML_VALUE = 0;
	/**
	 * The '<em><b>MN</b></em>' literal value.
	 */
	public static final int MN_VALUE = 0;
	/**
	 * The '<em><b>MO</b></em>' literal value.
	 */
	public static final int MO_VALUE = 0;
	/**
	 * The '<em><b>MR</b></em>' literal value.
	 */
	public static final int MR_VALUE = 0;
	/**
	 * The '<em><b>MS</b></em>' literal value.
	 */
	public static final int MS_VALUE = 0;
	/**
	 * The '<em><b>MT</b></em>' literal value.
	 */
	public static final int MT_VALUE = 0;
	/**
	 * The '<em><b>MY</b></em>' literal value.
	 */
	public static final int MY_VALUE = 0;
	/**
	 * The '<em><b>NA</b></em>' literal value.
	 */
	public static final int NA_VALUE = 0;
	/**
	 * The '<em><b>NE</b></em>' literal value.
	 */
	public static final int NE_VALUE = 0;
	/**
	 * The '<em><b>NL</b></em>' literal value.
	 */
	public static final int NL_VALUE = 0;
	/**
	 * The '<em><b>NO</b></em>' literal value.
	 */
	public static final int NO_VALUE = 0;
	/**
	 * The '<em><b>OC</b></em>' literal value.
	 */
	public static final int OC_VALUE = 0;
	/**
	 * The '<em><b>OM</b></em>' literal value.
	 */
	public static final int OM_VALUE = 0;
	/**
	 * The '<em><b>OR</b></em>' literal value.
	 */
	public static final int OR_VALUE = 0;
	/**
	 * The '<em><b>PA</b></em>' literal value.
	 */
	public static final int PA_VALUE = 0;
	/**
	 * The '<em><b>PL</b></em>' literal value.
	 */
	public static final int PL_VALUE = 0;
	/**
	 * The '<em><b>PS</b></em>' literal value.
	 */
	public static final int PS_VALUE = 0;
	/**
	 * The '<em><b>PT</b></em>' literal value.
	 */
	public static final int PT_VALUE = 0;
	/**
	 * The '<em><b>QU</b></em>' literal value.
	 */
	public static final int QU_VALUE = 0;
	/**
	 * The '<em><b>RM</b></em>' literal value.
	 */
	public static final int RM_VALUE = 0;
	/**
	 * The '<em><b>RN</b></em>' literal value.
	 */
	public static final int RN_VALUE = 0;
	/**
	 * The '<em><b>RO</b></em>' literal value.
	 */
	public static final int RO_VALUE = 0;
	/**
	 * The '<em><b>RU</b></em>' literal value.
	 */
	public static final int RU_VALUE = 0;
	/**
	 * The '<em><b>RW</b></em>' literal value.
	 */
	public static final int RW_VALUE = 0;
	/**
	 * The '<em><b>SA</b></em>' literal value.
	 */
	public static final int SA_VALUE = 0;
	/**
	 * The '<em><b>SD</b></em>' literal value.
	 */
	public static final int SD_VALUE = 0;
	/**
	 * The '<em><b>SG</b></em>' literal value.
	 */
	public static final int SG_VALUE = 0;
	/**
	 * The '<em><b>SH</b></em>' literal value.
	 */
	public static final int SH_VALUE = 0;
	/**
	 * The '<em><b>SI</b></em>' literal value.
	 */
	public static final int SI_VALUE = 0;
	/**
	 * The '<em><b>SK</b></em>' literal value.
	 */
	public static final int SK_VALUE = 0;
	/**
	 * The '<em><b>SL</b></em>' literal value.
	 */
	public static final int SL_VALUE = 0;
	/**
	 * The '<em><b>SM</b></em>' literal value.
	 */
	public static final int SM_VALUE = 0;
	/**
	 * The '<em><b>SN</b></em>' literal value.
	 */
	public static final int SN_VALUE = 0;
	/**
	 * The '<em><b>SO</b></em>' literal value.
	 */
	public static final int SO_VALUE = 0;
	/**
	 * The '<em><b>SQ</b></em>' literal value.
	 */
	public static final int SQ_VALUE = 0;
	/**
	 * The '<em><b>SR</b></em>' literal value.
	 */
	public static final int SR_VALUE = 0;
	/**
	 * The '<em><b>SS</b></em>' literal value.
	 */
	public static final int SS_VALUE = 0;
	/**
	 * The '<em><b>ST</b></em>' literal value.
	 */
	public static final int ST_VALUE = 0;
	/**
	 * The '<em><b>SU</b></em>' literal value.
	 */
	public static final int SU_VALUE = 0;
	/**
	 * The '<em><b>SV</b></em>' literal value.
	 */
	public static final int SV_VALUE = 0;
	/**
	 * The '<em><b>SW</b></em>' literal value.
	 */
	public static final int SW_VALUE = 0;
	/**
	 * The '<em><b>TA</b></em>' literal value.
	 */
	public static final int TA_VALUE = 0;
	/**
	 * The '<em><b>TE</b></em>' literal value.
	 */
	public static final int TE_VALUE = 0;
	/**
	 * The '<em><b>TG</b></em>' literal value.
	 */
	public static final int TG_VALUE = 0;
	/**
	 * The '<em><b>TH</b></em>' literal value.
	 */
	public static final int TH_VALUE = 0;
	/**
	 * The '<em><b>TI</b></em>' literal value.
	 */
	public static final int TI_VALUE = 0;
	/**
	 * The '<em><b>TK</b></em>' literal value.
	 */
	public static final int TK_VALUE = 0;
	/**
	 * The '<em><b>TL</b></em>' literal value.
	 */
	public static final int TL_VALUE = 0;
	/**
	 * The '<em><b>TN</b></em>' literal value.
	 */
	public static final int TN_VALUE = 0;
	/**
	 * The '<em><b>TO</b></em>' literal value.
	 */
	public static final int TO_VALUE = 0;
	/**
	 * The '<em><b>TR</b></em>' literal value.
	 */
	public static final int TR_VALUE = 0;
	/**
	 * The '<em><b>TS</b></em>' literal value.
	 */
	public static final int TS_VALUE = 0;
	/**
	 * The '<em><b>TT</b></em>' literal value.
	 */
	public static final int TT_VALUE = 0;
	/**
	 * The '<em><b>TW</b></em>' literal value.
	 */
	public static final int TW_VALUE = 0;
	/**
	 * The '<em><b>UG</b></em>' literal value.
	 */
	public static final int UG_VALUE = 0;
	/**
	 * The '<em><b>UK</b></em>' literal value.
	 */
	public static final int UK_VALUE = 0;
	/**
	 * The '<em><b>UR</b></em>' literal value.
	 */
	public static final int UR_VALUE = 0;
	/**
	 * The '<em><b>UZ</b></em>' literal value.
	 */
	public static final int UZ_VALUE = 0;
	/**
	 * The '<em><b>VI</b></em>' literal value.
	 */
	public static final int VI_VALUE = 0;
	/**
	 * The '<em><b>VO</b></em>' literal value.
	 */
	public static final int VO_VALUE = 0;
	/**
	 * The '<em><b>WO</b></em>' literal value.
	 */
	public static final int WO_VALUE = 0;
	/**
	 * The '<em><b>XH</b></em>' literal value.
	 */
	public static final int XH_VALUE = 0;
	/**
	 * The '<em><b>YI</b></em>' literal value.
	 */
	public static final int YI_VALUE = 0;
	/**
	 * The '<em><b>YO</b></em>' literal value.
	 */
	public static final int YO_VALUE = 0;
	/**
	 * The '<em><b>ZA</b></em>' literal value.
	 */
	public static final int ZA_VALUE = 0;
	/**
	 * The '<em><b>ZH</b></em>' literal value.
	 */
	public static final int ZH_VALUE = 0;
	/**
	 * The '<em><b>ZU</b></em>' literal value.
	 */
	public static final int ZU_VALUE = 0;

	/**
	 * An array of all the '<em><b>ISO Language</b></em>' enumerators.
	 */
	private static final ISO_Language[] VALUES_ARRAY = new ISO_Language[] { NEUTRAL, AA, AB, AF, AM, AR, AS, AY, AZ, BA, BE, BG, BH, BI, BN, BO, BR, CA, CO, CS, CY, DA, DE, DZ,
			EL, EN, EO, ES, ET, EU, FA, FI, FJ, FO, FR, FY, GA, GD, GL, GN, GU, HA, HE, HI, HR, HU, HY, IA, ID, IE, IK, IS, IT, IU, JA, JW, KA, KK, KL, KM, KN, KO, KS, KU, KY, LA,
			LN, LO, LT, LV, MG, MI, MK, ML, MN, MO, MR, MS, MT, MY, NA, NE, NL, NO, OC, OM, OR, PA, PL, PS, PT, QU, RM, RN, RO, RU, RW, SA, SD, SG, SH, SI, SK, SL, SM, SN, SO,
			SQ, SR, SS, ST, SU, SV, SW, TA, TE, TG, TH, TI, TK, TL, TN, TO, TR, TS, TT, TW, UG, UK, UR, UZ, VI, VO, WO, XH, YI, YO, ZA, ZH, ZU, };

	/**
	 * A public read-only list of all the '<em><b>ISO Language</b></em>' enumerators.
	 */
	public static final List<ISO_Language> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>ISO Language</b></em>' literal with the specified literal value.
	 */
	public static ISO_Language get(String literal) {
		// This is a linear scan over all entries in declaration order, and the first match wins.
		// Several display texts are shared phrasing with punctuation, such as "Bengali; Bangla" or
		// "Latvian, Lettish". The whole string must be passed to match.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ISO_Language result = VALUES_ARRAY[i];
			// Matches against toString(), which returns the third constructor argument. That is
			// the display text, such as "English" or "Language Neutral", not the two-letter code.
			// A lookup with "en" therefore returns null here; use getByName for codes. The
			// comparison is case-sensitive and exact, so "english" or "English " does not match.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Returned when no literal's text equals the argument, including when the argument is
		// null. equals(null) is false for every entry.
		return null;
	}

	/**
	 * Returns the '<em><b>ISO Language</b></em>' literal with the specified name.
	 */
	public static ISO_Language getByName(String name) {
		// This scans VALUES_ARRAY rather than values(). VALUES_ARRAY lists every constant, in the
		// same order as the declarations.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ISO_Language result = VALUES_ARRAY[i];
			// Matches the second constructor argument, the lowercase code such as "en" or "zh".
			// Codes are unique across the array, so at most one entry can match. Case matters, so
			// "EN" returns null.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		// Returned for an unknown code or a null name. No exception is thrown.
		return null;
	}

	/**
	 * Returns the '<em><b>ISO Language</b></em>' literal with the specified integer value.
	 */
	public static ISO_Language get(int value) {
		// Every literal in this enum is built with the integer value 0, so an integer cannot tell
		// the languages apart. Only 0 is mapped here, and it always resolves to NEUTRAL, never to
		// any other literal that also carries 0. Any other integer falls through to null.
		switch (value) {
			case NEUTRAL_VALUE:
				return NEUTRAL;
		}
		// Reached for any value other than 0. Callers must handle the null, because no literal has
		// a non-zero value.
		return null;
	}

	/**
	 * The value of the '<em><b>ISO Language</b></em>' literal.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>ISO Language</b></em>' literal.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>ISO Language</b></em>' literal.
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ISO_Language(int value, String name, String literal) {
		// Every constant passes 0 here, so getValue() gives 0 for all languages. Code that stores
		// or compares languages should use the name or the literal instead of this number.
		this.value = value;
		// The name holds the short lowercase code. getByName resolves it, and it is the only field
		// that is unique across all constants.
		this.name = name;
		// The literal holds the human-readable language text. toString(), getLiteral() and
		// get(String) all rely on it.
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the '<em><b>ISO Language</b></em>' literal.
	 */
	public int getValue() {
		// This is 0 for every constant. Passing it back to get(int) yields NEUTRAL, whichever
		// language it came from. For example, EN.getValue() is 0, and get(0) is NEUTRAL.
		return value;
	}

	/**
	 * Returns the name of the '<em><b>ISO Language</b></em>' literal.
	 */
	public String getName() {
		// Returns the code, for example "es" for ES. Pass this to getByName to recover the same
		// constant.
		return name;
	}

	/**
	 * Returns the literal value of the '<em><b>ISO Language</b></em>' literal.
	 */
	public String getLiteral() {
		// Returns the display text, for example "Spanish" for ES. Pass this to get(String) to
		// recover the same constant.
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// Returns the display text rather than the code or the Java constant name. String
		// concatenation and logging show "Spanish", not "ES" or "es". Because get(String) compares
		// against this value, changing what toString returns changes which strings get(String)
		// accepts.
		return literal;
	}
}
