/*
 * Constants shared by the trace analyzers: offsets into a trace record, two port sentinels,
 * numeric information-element identifiers and two parallel lookup tables.
 * InformationElementAnalyzer searches INTERNAL_IE_SHORT_ARRAY for an identifier and reads the
 * length at the same index of INTERNAL_IE_SIZE_SHORT_ARRAY, where VARIABLE_LENGTH_IE means the
 * length comes from the data. Both tables hold 231 entries. Adding an element means adding its
 * constant, its slot and the array size in initInternalIeShortArray, and a size entry at the
 * matching position; otherwise every later size lands on the wrong identifier.
 */
package talsavik.trace.analyzer.com;

import talsavik.trace.TraceDefinitions;

/**
 * Extends TraceDefinitions, so implementing classes such as InformationElement and
 * InformationElementAnalyzer see these constants and the inherited ones unqualified.
 */
public interface CommonDefinitions extends TraceDefinitions {
    
    // Laengen
    public static final short PRIMITIVE_DATALEN = 460;
    
 // Trace-Daten-Index
    // offset 10
    public static final int CP_TRC_AC_INDEX = 10;
    /**
     * Like the offset above, each offset sits two positions after the previous one, so the fields
     * before the data start at 10, 12, 14 and 16 and the data itself at 18.
     */
    public static final int CP_TRC_PORT_NR_INDEX = 12;
    public static final int CP_TRC_LCN_INDEX = 14;
    /**
     * The data length position is directly followed by the data start, 16 then 18.
     */
    public static final int CP_TRC_DATA_LENGTH_INDEX = 16;
    public static final int CP_TRC_DATA_INDEX = 18;
    /**
     * Kept as int because 0xffff is 65535, above Short.MAX_VALUE; a short holding those bits reads
     * as -1 and would not compare equal, so a port value must be widened as unsigned first.
     */
    public static final int NO_PORT = 0xffff;
    /**
     * 0xfffd is 65533, which likewise only an int holds as a positive value.
     */
    public static final int EXTERNAL_PORT = 0xfffd;
    //IEs
    public static final short IE_BC = 0;
    public static final short IE_HLC = 1;
    public static final short IE_LLC = 2;
    /**
     * Size entry 4: a cause element is copied as a fixed block of four values starting at the
     * identifier, whatever the value after the identifier says.
     */
    public static final short IE_CAUSE = 3;
    public static final short IE_CAUSE_PH = 4;
    /**
     * Also fixed at 4, while IE_CAUSE_PH before it and the address identifiers after it are
     * variable.
     */
    public static final short IE_PI = 5;
    public static final short IE_DAD = 6;
    /**
     * IE_OAD through IE_RNAD, 7 to 10, are variable like IE_DAD, so each takes the length its
     * second value gives; a second value of 6 gives 8 values.
     */
    public static final short IE_OAD = 7;
    public static final short IE_CAD = 8;
    public static final short IE_RGAD = 9;
    public static final short IE_RNAD = 10;
    /**
     * From IE_CD_SUB through IE_RN_NAME, identifiers 11 to 20, every size entry is
     * VARIABLE_LENGTH_IE, so each length is read from the value after the identifier.
     */
    public static final short IE_CD_SUB = 11;
    public static final short IE_CG_SUB = 12;
    public static final short IE_CO_SUB = 13;
    public static final short IE_RG_SUB = 14;
    public static final short IE_RN_SUB = 15;
    public static final short IE_CD_NAME = 16;
    public static final short IE_CG_NAME = 17;
    public static final short IE_CO_NAME = 18;
    public static final short IE_RG_NAME = 19;
    public static final short IE_RN_NAME = 20;
    /**
     * Size 1: the element is the identifier alone, so analyzeIEs advances index by 0 and the loop
     * increment moves straight to the next value.
     */
    public static final short IE_SC = 21;
    public static final short IE_NI = 22;
    /**
     * IE_CI, IE_TC and IE_CIF have fixed sizes 2, 3 and 5, while IE_NI just before them is
     * variable.
     */
    public static final short IE_CI = 23;
    public static final short IE_TC = 24;
    public static final short IE_CIF = 25;
    /**
     * IE_FAC and IE_CM are variable; IE_CHI after them is fixed at 2, and IE_CHI_PH, IE_DATA and
     * IE_PNSF_PH are variable again.
     */
    public static final short IE_FAC = 26;
    public static final short IE_CM = 27;
    public static final short IE_CHI = 28;
    public static final short IE_CHI_PH = 29;
    public static final short IE_DATA = 30;
    public static final short IE_PNSF_PH = 31;
    /**
     * Fixed at 4; IE_UU after it is variable and IE_KEYPAD is fixed at 7.
     */
    public static final short IE_LCN = 32;
    public static final short IE_UU = 33;
    public static final short IE_KEYPAD = 34;
    public static final short IE_DSP_STRING = 35;
    /**
     * Fixed at 4, with IE_KEY_BLOCKDIAL variable and IE_CALL_TIME fixed at 5.
     */
    public static final short IE_DSP_BSP = 36;
    public static final short IE_KEY_BLOCKDIAL = 37;
    public static final short IE_CALL_TIME = 38;
    /**
     * IE_RUF through IE_ATLN, identifiers 39 to 48, all have fixed sizes: 2, 4, 4, 4, 2, 4, 2, 4,
     * 1 and 5 in that order.
     */
    public static final short IE_RUF = 39;
    public static final short IE_LTG = 40;
    public static final short IE_SENDER = 41;
    public static final short IE_EMPF = 42;
    public static final short IE_ANKL = 43;
    public static final short IE_GESP = 44;
    public static final short IE_RWS = 45;
    public static final short IE_WEG = 46;
    public static final short IE_LLC_UPDATE = 47;
    public static final short IE_ATLN = 48;
    /**
     * IE_INFO is fixed at 6; IE_BLOCKWAHL and IE_BLOCKWAHL_OHNE_WAHLKO, 50 and 52, are fixed at
     * 14, and IE_PKZ between them is variable.
     */
    public static final short IE_INFO = 49;
    public static final short IE_BLOCKWAHL = 50;
    public static final short IE_PKZ = 51;
    public static final short IE_BLOCKWAHL_OHNE_WAHLKO = 52;
    public static final short IE_APPL_DATA_PRINTER = 53;
    public static final short IE_APPL_DATA_PC = 54;
    /**
     * Fixed at 2 and IE_WHI_SOURCE at 3; IE_DTMF is variable, and IE_AOCE_CALL_FEE and
     * IE_AOCE_CALL_DUR are fixed at 6 each.
     */
    public static final short IE_READPOS = 55;
    public static final short IE_WHI_SOURCE = 56;
    public static final short IE_DTMF = 57;
    public static final short IE_AOCE_CALL_FEE = 58;
    public static final short IE_AOCE_CALL_DUR = 59;
    /**
     * Identifiers 60 to 71, IE_APPL_GEZ through IE_US_RM_SC, are all variable length.
     */
    public static final short IE_APPL_GEZ = 60;
    public static final short IE_APPL_GET = 61;
    public static final short IE_APPL_GEL = 62;
    public static final short IE_APPL_KDS = 63;
    public static final short IE_APPL_TRACE = 64;
    public static final short IE_STREAM_CONTROL = 65;
    public static final short IE_RNAD_WABE = 66;
    public static final short IE_APPL_CALL = 67;
    public static final short IE_SAVED_DTMF = 68;
    public static final short IE_APPL_STAT = 69;
    public static final short IE_APPL_CPSTREP = 70;
    public static final short IE_US_RM_SC = 71;
    /**
     * From IE_MIM at 72 to IE_PBX_CALL at 86 every size is fixed except IE_SPID at 74; IE_MIM
     * itself takes 29 values.
     */
    public static final short IE_MIM = 72;
    public static final short IE_ASSOC_TYPE = 73;
    public static final short IE_SPID = 74;
    public static final short IE_ENDPOINT = 75;
    public static final short IE_FEATURE_ACTIVATION = 76;
    public static final short IE_FEATURE_INDICATION = 77;
    public static final short IE_SIGNAL = 78;
    public static final short IE_CALL_APPEARANCE = 79;
    public static final short IE_INFO_REQ = 80;
    public static final short IE_DIAL = 81;
    /**
     * Size 61, the largest fixed length in the table; when a trace ends early, the slots of the
     * copy that lie past the data stay 0.
     */
    public static final short IE_LCR = 82;
    public static final short IE_TIME_ENABLE = 83;
    public static final short IE_CALL_TIME_DISABLE = 84;
    public static final short IE_PICTO = 85;
    public static final short IE_PBX_CALL = 86;
    /**
     * Variable; IE_DSP_CLEAR after it is fixed at 1, IE_PCVPL_UPDATE at 5, and identifiers 90 to
     * 95 are variable.
     */
    public static final short IE_XCONTAINER = 87;
    public static final short IE_DSP_CLEAR = 88;
    public static final short IE_PCVPL_UPDATE = 89;
    public static final short IE_PSE = 90;
    public static final short IE_APPL_ADM = 91;
    public static final short IE_APPL_CTI = 92;
    public static final short IE_IWU_LED_EINZEL = 93;
    public static final short IE_IWU_LED_GRUPPE = 94;
    public static final short IE_IWU_LED_UPDATE = 95;
    /**
     * Both echo mode identifiers, 96 and 97, are fixed at 1, so each consists only of its
     * identifier.
     */
    public static final short IE_CMI_ECHO_MODE_OFF = 96;
    public static final short IE_CMI_ECHO_MODE_ON = 97;
    public static final short IE_APPL_RAA = 98;
    public static final short IE_APPL_APX = 99;
    public static final short IE_APPL_ONL = 100;
    /**
     * Fixed at 4, as are IE_COS_PORT and IE_ANSAGE; IE_CMI_KWI between them is variable.
     */
    public static final short IE_DISA = 101;
    public static final short IE_CMI_KWI = 102;
    public static final short IE_COS_PORT = 103;
    public static final short IE_ANSAGE = 104;
    public static final short IE_APPL_GEP = 105;
    public static final short IE_NSF = 106;
    /**
     * Fixed at 3; IE_CON_LEVEL is fixed at 2 and IE_HC_ANNOUNCEMENT at 4, while the others from
     * IE_TNS to IE_DV_CONTROL_DATA are variable.
     */
    public static final short IE_OSA = 107;
    public static final short IE_TNS = 108;
    public static final short IE_XSTATUS_IND = 109;
    public static final short IE_CON_LEVEL = 110;
    public static final short IE_APPL_DIA = 111;
    public static final short IE_HC_ANNOUNCEMENT = 112;
    public static final short IE_DV_UNPROTECTED_DATA = 113;
    public static final short IE_DV_PROTECTED_DATA = 114;
    public static final short IE_DV_CONTROL_DATA = 115;
    /**
     * Fixed at 1; the next three are fixed at 3, 5 and 5, and IE_ACD_GROUP at 8.
     */
    public static final short IE_NODURATION = 116;
    public static final short IE_FEAT_CONTROL_STR = 117;
    public static final short IE_CODE_SET_STR = 118;
    public static final short IE_DSP_INVERS_STR = 119;
    public static final short IE_ACD_GROUP = 120;
    public static final short IE_TON = 121;
    public static final short IE_ZIFFERN_PERM = 122;
    public static final short IE_CP_CTI_EVENT_REPORT = 123;
    public static final short IE_TAD = 124;
    public static final short IE_AUN_GROUP = 125;
    /**
     * Fixed at 22, as are IE_CP_CTI_PRIM_OLD_CALL_ID and IE_CP_CTI_SEC_OLD_CALL_ID at 135 and 136.
     */
    public static final short IE_CP_CTI_ACT_CALL_ID = 126;
    /**
     * The four _DUWA address identifiers, 127 to 130, are variable, unlike IE_SEND_APP_TASK and
     * IE_EMPF_APP_PORT after them, which are fixed at 4 each.
     */
    public static final short IE_OAD_DUWA = 127;
    public static final short IE_CAD_DUWA = 128;
    public static final short IE_RGAD_DUWA = 129;
    public static final short IE_RNAD_DUWA = 130;
    public static final short IE_SEND_APP_TASK = 131;
    public static final short IE_EMPF_APP_PORT = 132;
    /**
     * IE_DEVLIST is variable and IE_AOCE_NO_CALL_FEE is fixed at 6.
     */
    public static final short IE_DEVLIST = 133;
    public static final short IE_AOCE_NO_CALL_FEE = 134;
    public static final short IE_CP_CTI_PRIM_OLD_CALL_ID = 135;
    public static final short IE_CP_CTI_SEC_OLD_CALL_ID = 136;
    public static final short IE_PRV_DATA = 137;
    public static final short IE_FAC_CIDL = 138;
    /**
     * IE_CP_HC_OLD_STATE is fixed at 2, IE_CP_GRP_EVENT_REPORT at 5 and IE_VIRT_ACD_GROUP at 4;
     * the two between are variable.
     */
    public static final short IE_CP_HC_OLD_STATE = 139;
    public static final short IE_FAC_CSTA_SERVICE = 140;
    public static final short IE_DEFLECTING_ADR = 141;
    public static final short IE_CP_GRP_EVENT_REPORT = 142;
    public static final short IE_VIRT_ACD_GROUP = 143;
    /**
     * IE_CP_VRU_INFO is fixed at 4 and IE_AUTO_CACH_MSG at 2; IE_REMKZ, IE_APPL_PIPE and IE_LIN
     * are variable.
     */
    public static final short IE_REMKZ = 144;
    public static final short IE_APPL_PIPE = 145;
    public static final short IE_CP_VRU_INFO = 146;
    public static final short IE_LIN = 147;
    public static final short IE_AUTO_CACH_MSG = 148;
    /**
     * IE_IP_ADR is fixed at 7; the two IE_LED identifiers after it are variable.
     */
    public static final short IE_IP_ADR = 149;
    public static final short IE_LED_BROADCAST = 150;
    public static final short IE_LED_UPDATE = 151;
    public static final short IE_IPNC_EC = 152;
    /**
     * IE_LDAP_NAME through IE_LDAP_RESULT, 153 to 156, are variable, while IE_LDAP_OPEN is fixed
     * at 10.
     */
    public static final short IE_LDAP_NAME = 153;
    public static final short IE_LDAP_CALL_NR = 154;
    public static final short IE_LDAP_SEARCH = 155;
    public static final short IE_LDAP_RESULT = 156;
    public static final short IE_LDAP_OPEN = 157;
    /**
     * IE_WEG_STR and IE_LCN_ECT are fixed at 4, IE_REV_CHARG at 2 and IE_H225_CTRL_FLAGS at 3;
     * IE_DISPLAY is variable.
     */
    public static final short IE_WEG_STR = 158;
    public static final short IE_REV_CHARG = 159;
    public static final short IE_LCN_ECT = 160;
    public static final short IE_DISPLAY = 161;
    public static final short IE_H225_CTRL_FLAGS = 162;
    /**
     * IE_DEVICE_ID through IE_REJ_CAUSE, 163 to 166, are variable.
     */
    public static final short IE_DEVICE_ID = 163;
    public static final short IE_PASSWORD = 164;
    public static final short IE_CONN_ID = 165;
    public static final short IE_REJ_CAUSE = 166;
    /**
     * IE_CP_SAVED_EVENT is fixed at 8 and IE_RES_CALL_LEG_ID at 3.
     */
    public static final short IE_CP_SAVED_EVENT = 167;
    public static final short IE_RM_CHN_RES = 168;
    public static final short IE_RES_CALL_LEG_ID = 169;
    /**
     * Identifiers 170 to 179, IE_RM_CONF_REQ through IE_DSP_TYP, are all fixed: 39, 37, 3, 15, 19,
     * 16, 14, 3, 7 and 3.
     */
    public static final short IE_RM_CONF_REQ = 170;
    public static final short IE_RM_CONF_CONF = 171;
    public static final short IE_RM_CONF_REJ = 172;
    public static final short IE_RM_CONF_REL = 173;
    public static final short IE_NC_CONF_REQ = 174;
    public static final short IE_RM_CONF_INC = 175;
    public static final short IE_RM_CONF_DEC = 176;
    public static final short IE_RM_CONF_INC_REJ = 177;
    public static final short IE_NC_NC_CONF_STR = 178;
    public static final short IE_DSP_TYP = 179;
    public static final short IE_PRV_PARTNER_LINE = 180;
    public static final short IE_PRV_TRUNK_INTERFACE = 181;
    /**
     * The three _DOWN_STR identifiers are fixed at 5, 5 and 7; IE_CALL_LEG_ARRAY,
     * IE_CPRM_DEVICE_LIST and IE_SUBSTED_CONN_ID after them are variable.
     */
    public static final short IE_RM_CPRM_CHN_DOWN_STR = 182;
    public static final short IE_RM_SU_MOH_DOWN_STR = 183;
    public static final short IE_RM_CPRM_CONF_DOWN_STR = 184;
    public static final short IE_CALL_LEG_ARRAY = 185;
    public static final short IE_CPRM_DEVICE_LIST = 186;
    public static final short IE_SUBSTED_CONN_ID = 187;
    /**
     * IE_CALL_LEG_ID is fixed at 3, IE_NC_NC_INTRUSION_STR at 13, IE_RM_CONF_INC_CONF at 14 and
     * IE_CP_SAVED_STATE at 4.
     */
    public static final short IE_CALL_LEG_ID = 188;
    public static final short IE_NC_NC_INTRUSION_STR = 189;
    public static final short IE_RM_CONF_INC_CONF = 190;
    public static final short IE_CP_SAVED_STATE = 191;
    /**
     * IE_PRV_DATA_PARTNER_LINE through IE_APPL_APX_LONG, 192 to 195, are variable.
     */
    public static final short IE_PRV_DATA_PARTNER_LINE = 192;
    public static final short IE_DV_PROTECTED_DATA_LONG = 193;
    public static final short IE_APPL_ADM_LONG = 194;
    public static final short IE_APPL_APX_LONG = 195;
    /**
     * IE_CFSS through IE_ID_FAC, 196 to 199, are fixed at 3, 3, 5 and 3.
     */
    public static final short IE_CFSS = 196;
    public static final short IE_RM_RESOURCE_ID = 197;
    public static final short IE_CONNECTION = 198;
    public static final short IE_ID_FAC = 199;
    /**
     * IE_DAD_DUWA and IE_CORR_ID are variable; IE_DMC_MODE_ON is fixed at 2, IE_REPEAT_EVENT at 10
     * and IE_FAX_CODEC_TYPE at 2.
     */
    public static final short IE_DAD_DUWA = 200;
    public static final short IE_CORR_ID = 201;
    public static final short IE_DMC_MODE_ON = 202;
    public static final short IE_REPEAT_EVENT = 203;
    public static final short IE_FAX_CODEC_TYPE = 204;
    /**
     * Both RGAD format identifiers are variable; IE_ACT_CALL_LEG_ID after them is fixed at 3.
     */
    public static final short IE_FIRST_RGAD_FORMAT = 205;
    public static final short IE_LAST_RGAD_FORMAT = 206;
    public static final short IE_ACT_CALL_LEG_ID = 207;
    public static final short IE_REL_APP_TASK = 208;
    /**
     * Fixed at 26, with IE_REL_APP_TASK before it fixed at 6.
     */
    public static final short IE_DSP_ANALOG_STRING = 209;
    /**
     * IE_RM_SEPARATE_BCHN is fixed at 3, IE_RM_CHANNEL_REL at 6 and IE_RM_CHANNEL_REL_CONF at 4;
     * IE_CPRM_RM_CONTAINER is variable.
     */
    public static final short IE_RM_SEPARATE_BCHN = 210;
    public static final short IE_RM_CHANNEL_REL = 211;
    public static final short IE_RM_CHANNEL_REL_CONF = 212;
    public static final short IE_CPRM_RM_CONTAINER = 213;
    public static final short IE_RINGER = 214;
    public static final short IE_APPL_UPM = 215;
    /**
     * Fixed at 20; IE_RINGER before it is fixed at 3 and IE_APPL_UPM at 1.
     */
    public static final short IE_RM_RESPONSE = 216;
    /**
     * IE_SECURITY_PARAMETER and IE_INC_TRUNK_SEC_PARAM are fixed at 4; the two IE_PSS identifiers
     * between them are variable.
     */
    public static final short IE_SECURITY_PARAMETER = 217;
    public static final short IE_PSS_DMC = 218;
    public static final short IE_PSS_TGK = 219;
    public static final short IE_INC_TRUNK_SEC_PARAM = 220;
    /**
     * From IE_DATA_PPP at 221 through IE_DEVICE_TYPE at 227 every size is variable.
     */
    public static final short IE_DATA_PPP = 221;
    public static final short IE_DATA_DMC_SEC_PAR = 222;
    public static final short IE_XUNIFIED = 223;
    public static final short IE_DEVLIST_OLD =  224;
    public static final short IE_CP_CTI_CALLED_DEVICE = 225;
    public static final short IE_CP_CTI_LRD_DEVICE = 226;
    public static final short IE_DEVICE_TYPE = 227;
    /**
     * Last of the contiguous run, fixed at 4. Values 229 to 238 match no table entry, so
     * analyzeIEs reports them as unknown and reads them as variable length.
     */
    public static final short IE_SH_INFO = 228;

    
    /**
     * Stored at index 229 rather than at its own value, so its size comes from entry 229 of the
     * size table, which is 3.
     */
    public static final short IE_NODE_ID = 239;

    /**
     * Stored at index 230 and paired with the size table's last entry, 0xfd, which is not
     * VARIABLE_LENGTH_IE and so is applied as a fixed length.
     */
    public static final short IE_ESC_0 = 240;
    /**
     * Marker in the size table meaning the length is read from the data. As a short it is 255,
     * larger than every fixed size in the table, so it cannot be mistaken for one.
     */
    public static final short VARIABLE_LENGTH_IE = 0xff;

    /**
     * Builds the identifier table by storing each contiguous identifier at the index equal to its
     * value, then the two identifiers past the gap in the next free slots. Its length of 231
     * matches the size table, which analyzeIEs reads with the same index.
     */
    static short[] initInternalIeShortArray() {
    	short[] ieIds = new short[231];
    	ieIds[IE_BC] = IE_BC;
    	ieIds[IE_HLC] = IE_HLC;
    	ieIds[IE_LLC] = IE_LLC;
    	ieIds[IE_CAUSE] = IE_CAUSE;
    	ieIds[IE_CAUSE_PH] = IE_CAUSE_PH;
    	ieIds[IE_PI] = IE_PI;
    	ieIds[IE_DAD] = IE_DAD;
    	ieIds[IE_OAD] = IE_OAD;
    	ieIds[IE_CAD] = IE_CAD;
    	ieIds[IE_RGAD] = IE_RGAD;
    	ieIds[IE_RNAD] = IE_RNAD;
    	ieIds[IE_CD_SUB] = IE_CD_SUB;
    	ieIds[IE_CG_SUB] = IE_CG_SUB;
    	ieIds[IE_CO_SUB] = IE_CO_SUB;
    	ieIds[IE_RG_SUB] = IE_RG_SUB;
    	ieIds[IE_RN_SUB] = IE_RN_SUB;
    	ieIds[IE_CD_NAME] = IE_CD_NAME;
    	ieIds[IE_CG_NAME] = IE_CG_NAME;
    	ieIds[IE_CO_NAME] = IE_CO_NAME;
    	ieIds[IE_RG_NAME] = IE_RG_NAME;
    	ieIds[IE_RN_NAME] = IE_RN_NAME;
    	ieIds[IE_SC] = IE_SC;
    	ieIds[IE_NI] = IE_NI;
    	ieIds[IE_CI] = IE_CI;
    	ieIds[IE_TC] = IE_TC;
    	ieIds[IE_CIF] = IE_CIF;
    	ieIds[IE_FAC] = IE_FAC;
    	ieIds[IE_CM] = IE_CM;
    	ieIds[IE_CHI] = IE_CHI;
    	ieIds[IE_CHI_PH] = IE_CHI_PH;
    	ieIds[IE_DATA] = IE_DATA;
    	ieIds[IE_PNSF_PH] = IE_PNSF_PH;
    	ieIds[IE_LCN] = IE_LCN;
    	ieIds[IE_UU] = IE_UU;
    	ieIds[IE_KEYPAD] = IE_KEYPAD;
    	ieIds[IE_DSP_STRING] = IE_DSP_STRING;
    	ieIds[IE_DSP_BSP] = IE_DSP_BSP;
    	ieIds[IE_KEY_BLOCKDIAL] = IE_KEY_BLOCKDIAL;
    	ieIds[IE_CALL_TIME] = IE_CALL_TIME;
    	ieIds[IE_RUF] = IE_RUF;
    	ieIds[IE_LTG] = IE_LTG;
    	ieIds[IE_SENDER] = IE_SENDER;
    	ieIds[IE_EMPF] = IE_EMPF;
    	ieIds[IE_ANKL] = IE_ANKL;
    	ieIds[IE_GESP] = IE_GESP;
    	ieIds[IE_RWS] = IE_RWS;
    	ieIds[IE_WEG] = IE_WEG;
    	ieIds[IE_LLC_UPDATE] = IE_LLC_UPDATE;
    	ieIds[IE_ATLN] = IE_ATLN;
    	ieIds[IE_INFO] = IE_INFO;
    	ieIds[IE_BLOCKWAHL] = IE_BLOCKWAHL;
    	ieIds[IE_PKZ] = IE_PKZ;
    	ieIds[IE_BLOCKWAHL_OHNE_WAHLKO] = IE_BLOCKWAHL_OHNE_WAHLKO;
    	ieIds[IE_APPL_DATA_PRINTER] = IE_APPL_DATA_PRINTER;
    	ieIds[IE_APPL_DATA_PC] = IE_APPL_DATA_PC;
    	ieIds[IE_READPOS] = IE_READPOS;
    	ieIds[IE_WHI_SOURCE] = IE_WHI_SOURCE;
    	ieIds[IE_DTMF] = IE_DTMF;
    	ieIds[IE_AOCE_CALL_FEE] = IE_AOCE_CALL_FEE;
    	ieIds[IE_AOCE_CALL_DUR] = IE_AOCE_CALL_DUR;
    	ieIds[IE_APPL_GEZ] = IE_APPL_GEZ;
    	ieIds[IE_APPL_GET] = IE_APPL_GET;
    	ieIds[IE_APPL_GEL] = IE_APPL_GEL;
    	ieIds[IE_APPL_KDS] = IE_APPL_KDS;
    	ieIds[IE_APPL_TRACE] = IE_APPL_TRACE;
    	ieIds[IE_STREAM_CONTROL] = IE_STREAM_CONTROL;
    	ieIds[IE_RNAD_WABE] = IE_RNAD_WABE;
    	ieIds[IE_APPL_CALL] = IE_APPL_CALL;
    	ieIds[IE_SAVED_DTMF] = IE_SAVED_DTMF;
    	ieIds[IE_APPL_STAT] = IE_APPL_STAT;
    	ieIds[IE_APPL_CPSTREP] = IE_APPL_CPSTREP;
    	ieIds[IE_US_RM_SC] = IE_US_RM_SC;
    	ieIds[IE_MIM] = IE_MIM;
    	ieIds[IE_ASSOC_TYPE] = IE_ASSOC_TYPE;
    	ieIds[IE_SPID] = IE_SPID;
    	ieIds[IE_ENDPOINT] = IE_ENDPOINT;
    	ieIds[IE_FEATURE_ACTIVATION] = IE_FEATURE_ACTIVATION;
    	ieIds[IE_FEATURE_INDICATION] = IE_FEATURE_INDICATION;
    	ieIds[IE_SIGNAL] = IE_SIGNAL;
    	ieIds[IE_CALL_APPEARANCE] = IE_CALL_APPEARANCE;
    	ieIds[IE_INFO_REQ] = IE_INFO_REQ;
    	ieIds[IE_DIAL] = IE_DIAL;
    	ieIds[IE_LCR] = IE_LCR;
    	ieIds[IE_TIME_ENABLE] = IE_TIME_ENABLE;
    	ieIds[IE_CALL_TIME_DISABLE] = IE_CALL_TIME_DISABLE;
    	ieIds[IE_PICTO] = IE_PICTO;
    	ieIds[IE_PBX_CALL] = IE_PBX_CALL;
    	ieIds[IE_XCONTAINER] = IE_XCONTAINER;
    	ieIds[IE_DSP_CLEAR] = IE_DSP_CLEAR;
    	ieIds[IE_PCVPL_UPDATE] = IE_PCVPL_UPDATE;
    	ieIds[IE_PSE] = IE_PSE;
    	ieIds[IE_APPL_ADM] = IE_APPL_ADM;
    	ieIds[IE_APPL_CTI] = IE_APPL_CTI;
    	ieIds[IE_IWU_LED_EINZEL] = IE_IWU_LED_EINZEL;
    	ieIds[IE_IWU_LED_GRUPPE] = IE_IWU_LED_GRUPPE;
    	ieIds[IE_IWU_LED_UPDATE] = IE_IWU_LED_UPDATE;
    	ieIds[IE_CMI_ECHO_MODE_OFF] = IE_CMI_ECHO_MODE_OFF;
    	ieIds[IE_CMI_ECHO_MODE_ON] = IE_CMI_ECHO_MODE_ON;
    	ieIds[IE_APPL_RAA] = IE_APPL_RAA;
    	ieIds[IE_APPL_APX] = IE_APPL_APX;
    	ieIds[IE_APPL_ONL] = IE_APPL_ONL;
    	ieIds[IE_DISA] = IE_DISA;
    	ieIds[IE_CMI_KWI] = IE_CMI_KWI;
    	ieIds[IE_COS_PORT] = IE_COS_PORT;
    	ieIds[IE_ANSAGE] = IE_ANSAGE;
    	ieIds[IE_APPL_GEP] = IE_APPL_GEP;
    	ieIds[IE_NSF] = IE_NSF;
    	ieIds[IE_OSA] = IE_OSA;
    	ieIds[IE_TNS] = IE_TNS;
    	ieIds[IE_XSTATUS_IND] = IE_XSTATUS_IND;
    	ieIds[IE_CON_LEVEL] = IE_CON_LEVEL;
    	ieIds[IE_APPL_DIA] = IE_APPL_DIA;
    	ieIds[IE_HC_ANNOUNCEMENT] = IE_HC_ANNOUNCEMENT;
    	ieIds[IE_DV_UNPROTECTED_DATA] = IE_DV_UNPROTECTED_DATA;
    	ieIds[IE_DV_PROTECTED_DATA] = IE_DV_PROTECTED_DATA;
    	ieIds[IE_DV_CONTROL_DATA] = IE_DV_CONTROL_DATA;
    	ieIds[IE_NODURATION] = IE_NODURATION;
    	ieIds[IE_FEAT_CONTROL_STR] = IE_FEAT_CONTROL_STR;
    	ieIds[IE_CODE_SET_STR] = IE_CODE_SET_STR;
    	ieIds[IE_DSP_INVERS_STR] = IE_DSP_INVERS_STR;
    	ieIds[IE_ACD_GROUP] = IE_ACD_GROUP;
    	ieIds[IE_TON] = IE_TON;
    	ieIds[IE_ZIFFERN_PERM] = IE_ZIFFERN_PERM;
    	ieIds[IE_CP_CTI_EVENT_REPORT] = IE_CP_CTI_EVENT_REPORT;
    	ieIds[IE_TAD] = IE_TAD;
    	ieIds[IE_AUN_GROUP] = IE_AUN_GROUP;
    	ieIds[IE_CP_CTI_ACT_CALL_ID] = IE_CP_CTI_ACT_CALL_ID;
    	ieIds[IE_OAD_DUWA] = IE_OAD_DUWA;
    	ieIds[IE_CAD_DUWA] = IE_CAD_DUWA;
    	ieIds[IE_RGAD_DUWA] = IE_RGAD_DUWA;
    	ieIds[IE_RNAD_DUWA] = IE_RNAD_DUWA;
    	ieIds[IE_SEND_APP_TASK] = IE_SEND_APP_TASK;
    	ieIds[IE_EMPF_APP_PORT] = IE_EMPF_APP_PORT;
    	ieIds[IE_DEVLIST] = IE_DEVLIST;
    	ieIds[IE_AOCE_NO_CALL_FEE] = IE_AOCE_NO_CALL_FEE;
    	ieIds[IE_CP_CTI_PRIM_OLD_CALL_ID] = IE_CP_CTI_PRIM_OLD_CALL_ID;
    	ieIds[IE_CP_CTI_SEC_OLD_CALL_ID] = IE_CP_CTI_SEC_OLD_CALL_ID;
    	ieIds[IE_PRV_DATA] = IE_PRV_DATA;
    	ieIds[IE_FAC_CIDL] = IE_FAC_CIDL;
    	ieIds[IE_CP_HC_OLD_STATE] = IE_CP_HC_OLD_STATE;
    	ieIds[IE_FAC_CSTA_SERVICE] = IE_FAC_CSTA_SERVICE;
    	ieIds[IE_DEFLECTING_ADR] = IE_DEFLECTING_ADR;
    	ieIds[IE_CP_GRP_EVENT_REPORT] = IE_CP_GRP_EVENT_REPORT;
    	ieIds[IE_VIRT_ACD_GROUP] = IE_VIRT_ACD_GROUP;
    	ieIds[IE_REMKZ] = IE_REMKZ;
    	ieIds[IE_APPL_PIPE] = IE_APPL_PIPE;
    	ieIds[IE_CP_VRU_INFO] = IE_CP_VRU_INFO;
    	ieIds[IE_LIN] = IE_LIN;
    	ieIds[IE_AUTO_CACH_MSG] = IE_AUTO_CACH_MSG;
    	ieIds[IE_IP_ADR] = IE_IP_ADR;
    	ieIds[IE_LED_BROADCAST] = IE_LED_BROADCAST;
    	ieIds[IE_LED_UPDATE] = IE_LED_UPDATE;
    	ieIds[IE_IPNC_EC] = IE_IPNC_EC;
    	ieIds[IE_LDAP_NAME] = IE_LDAP_NAME;
    	ieIds[IE_LDAP_CALL_NR] = IE_LDAP_CALL_NR;
    	ieIds[IE_LDAP_SEARCH] = IE_LDAP_SEARCH;
    	ieIds[IE_LDAP_RESULT] = IE_LDAP_RESULT;
    	ieIds[IE_LDAP_OPEN] = IE_LDAP_OPEN;
    	ieIds[IE_WEG_STR] = IE_WEG_STR;
    	ieIds[IE_REV_CHARG] = IE_REV_CHARG;
    	ieIds[IE_LCN_ECT] = IE_LCN_ECT;
    	ieIds[IE_DISPLAY] = IE_DISPLAY;
    	ieIds[IE_H225_CTRL_FLAGS] = IE_H225_CTRL_FLAGS;
    	ieIds[IE_DEVICE_ID] = IE_DEVICE_ID;
    	ieIds[IE_PASSWORD] = IE_PASSWORD;
    	ieIds[IE_CONN_ID] = IE_CONN_ID;
    	ieIds[IE_REJ_CAUSE] = IE_REJ_CAUSE;
    	ieIds[IE_CP_SAVED_EVENT] = IE_CP_SAVED_EVENT;
    	ieIds[IE_RM_CHN_RES] = IE_RM_CHN_RES;
    	ieIds[IE_RES_CALL_LEG_ID] = IE_RES_CALL_LEG_ID;
    	ieIds[IE_RM_CONF_REQ] = IE_RM_CONF_REQ;
    	ieIds[IE_RM_CONF_CONF] = IE_RM_CONF_CONF;
    	ieIds[IE_RM_CONF_REJ] = IE_RM_CONF_REJ;
    	ieIds[IE_RM_CONF_REL] = IE_RM_CONF_REL;
    	ieIds[IE_NC_CONF_REQ] = IE_NC_CONF_REQ;
    	ieIds[IE_RM_CONF_INC] = IE_RM_CONF_INC;
    	ieIds[IE_RM_CONF_DEC] = IE_RM_CONF_DEC;
    	ieIds[IE_RM_CONF_INC_REJ] = IE_RM_CONF_INC_REJ;
    	ieIds[IE_NC_NC_CONF_STR] = IE_NC_NC_CONF_STR;
    	ieIds[IE_DSP_TYP] = IE_DSP_TYP;
    	ieIds[IE_PRV_PARTNER_LINE] = IE_PRV_PARTNER_LINE;
    	ieIds[IE_PRV_TRUNK_INTERFACE] = IE_PRV_TRUNK_INTERFACE;
    	ieIds[IE_RM_CPRM_CHN_DOWN_STR] = IE_RM_CPRM_CHN_DOWN_STR;
    	ieIds[IE_RM_SU_MOH_DOWN_STR] = IE_RM_SU_MOH_DOWN_STR;
    	ieIds[IE_RM_CPRM_CONF_DOWN_STR] = IE_RM_CPRM_CONF_DOWN_STR;
    	ieIds[IE_CALL_LEG_ARRAY] = IE_CALL_LEG_ARRAY;
    	ieIds[IE_CPRM_DEVICE_LIST] = IE_CPRM_DEVICE_LIST;
    	ieIds[IE_SUBSTED_CONN_ID] = IE_SUBSTED_CONN_ID;
    	ieIds[IE_CALL_LEG_ID] = IE_CALL_LEG_ID;
    	ieIds[IE_NC_NC_INTRUSION_STR] = IE_NC_NC_INTRUSION_STR;
    	ieIds[IE_RM_CONF_INC_CONF] = IE_RM_CONF_INC_CONF;
    	ieIds[IE_CP_SAVED_STATE] = IE_CP_SAVED_STATE;
    	ieIds[IE_PRV_DATA_PARTNER_LINE] = IE_PRV_DATA_PARTNER_LINE;
    	ieIds[IE_DV_PROTECTED_DATA_LONG] = IE_DV_PROTECTED_DATA_LONG;
    	ieIds[IE_APPL_ADM_LONG] = IE_APPL_ADM_LONG;
    	ieIds[IE_APPL_APX_LONG] = IE_APPL_APX_LONG;
    	ieIds[IE_CFSS] = IE_CFSS;
    	ieIds[IE_RM_RESOURCE_ID] = IE_RM_RESOURCE_ID;
    	ieIds[IE_CONNECTION] = IE_CONNECTION;
    	ieIds[IE_ID_FAC] = IE_ID_FAC;
    	ieIds[IE_DAD_DUWA] = IE_DAD_DUWA;
    	ieIds[IE_CORR_ID] = IE_CORR_ID;
    	ieIds[IE_DMC_MODE_ON] = IE_DMC_MODE_ON;
    	ieIds[IE_REPEAT_EVENT] = IE_REPEAT_EVENT;
    	ieIds[IE_FAX_CODEC_TYPE] = IE_FAX_CODEC_TYPE;
    	ieIds[IE_FIRST_RGAD_FORMAT] = IE_FIRST_RGAD_FORMAT;
    	ieIds[IE_LAST_RGAD_FORMAT] = IE_LAST_RGAD_FORMAT;
    	ieIds[IE_ACT_CALL_LEG_ID] = IE_ACT_CALL_LEG_ID;
    	ieIds[IE_REL_APP_TASK] = IE_REL_APP_TASK;
    	ieIds[IE_DSP_ANALOG_STRING] = IE_DSP_ANALOG_STRING;
    	ieIds[IE_RM_SEPARATE_BCHN] = IE_RM_SEPARATE_BCHN;
    	ieIds[IE_RM_CHANNEL_REL] = IE_RM_CHANNEL_REL;
    	ieIds[IE_RM_CHANNEL_REL_CONF] = IE_RM_CHANNEL_REL_CONF;
    	ieIds[IE_CPRM_RM_CONTAINER] = IE_CPRM_RM_CONTAINER;
    	ieIds[IE_RINGER] = IE_RINGER;
    	ieIds[IE_APPL_UPM] = IE_APPL_UPM;
    	ieIds[IE_RM_RESPONSE] = IE_RM_RESPONSE;
    	ieIds[IE_SECURITY_PARAMETER] = IE_SECURITY_PARAMETER;
    	ieIds[IE_PSS_DMC] = IE_PSS_DMC;
    	ieIds[IE_PSS_TGK] = IE_PSS_TGK;
    	ieIds[IE_INC_TRUNK_SEC_PARAM] = IE_INC_TRUNK_SEC_PARAM;
    	ieIds[IE_DATA_PPP] = IE_DATA_PPP;
    	ieIds[IE_DATA_DMC_SEC_PAR] = IE_DATA_DMC_SEC_PAR;
    	ieIds[IE_XUNIFIED] = IE_XUNIFIED;
    	ieIds[IE_DEVLIST_OLD] = IE_DEVLIST_OLD;
    	ieIds[IE_CP_CTI_CALLED_DEVICE] = IE_CP_CTI_CALLED_DEVICE;
    	ieIds[IE_CP_CTI_LRD_DEVICE] = IE_CP_CTI_LRD_DEVICE;
    	ieIds[IE_DEVICE_TYPE] = IE_DEVICE_TYPE;
    	ieIds[IE_SH_INFO] = IE_SH_INFO;
    	// IE_NODE_ID is 239, beyond the end of the array, so it cannot use its value as its index
    	// and takes the slot after IE_SH_INFO.
    	ieIds[229] = IE_NODE_ID;
    	ieIds[230] = IE_ESC_0;
    	return ieIds;
    }
    
    /**
     * Filled by initInternalIeShortArray when the interface is initialized, giving 0 to 228, then
     * 239 and 240.
     */
    public static final short[] INTERNAL_IE_SHORT_ARRAY = initInternalIeShortArray();

	/**
	 * Lengths per identifier, position for position with INTERNAL_IE_SHORT_ARRAY, written four per
	 * row. Each fixed length counts the identifier too, since analyzeIEs copies from the
	 * identifier on; VARIABLE_LENGTH_IE hands the decision to variableLength. Although declared
	 * without public, an interface field is implicitly public static final.
	 */
	static final short[] INTERNAL_IE_SIZE_SHORT_ARRAY = { 
		VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, 4,
		VARIABLE_LENGTH_IE, 4, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, 
		VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, 
		VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, 
		VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, 
		VARIABLE_LENGTH_IE, 1, VARIABLE_LENGTH_IE, 2,
		3, 5, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE,
		2, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE,
		4, VARIABLE_LENGTH_IE, 7, VARIABLE_LENGTH_IE,
		4, VARIABLE_LENGTH_IE, 5, 2,
		4, 4, 4, 2,
		4, 2, 4, 1,
		5, 6, 14, VARIABLE_LENGTH_IE,
		14, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, 2,
		3, VARIABLE_LENGTH_IE, 6, 6,
		VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE,
		VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE,
		VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE,
		29, 3, VARIABLE_LENGTH_IE, 3,
		3, 4, 2, 3,
		2, 2, 61, 2,
		2, 3, 2, VARIABLE_LENGTH_IE,
		1, 5, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE,
		VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE,
		1, 1, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE,
		VARIABLE_LENGTH_IE, 4, VARIABLE_LENGTH_IE, 4,
		4, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, 3,
		VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, 2, VARIABLE_LENGTH_IE,
		4, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE,
		1, 3, 5, 5,
		8, 2, VARIABLE_LENGTH_IE, 5,
		VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, 22, VARIABLE_LENGTH_IE,
		VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, 4,
		4, VARIABLE_LENGTH_IE, 6, 22,
		22, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, 2,
		VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, 5, 4,
		VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, 4, VARIABLE_LENGTH_IE,
		2, 7, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE,
		2, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE,
		VARIABLE_LENGTH_IE, 10, 4, 2,
		4, VARIABLE_LENGTH_IE, 3, VARIABLE_LENGTH_IE,
		VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, 8,
		VARIABLE_LENGTH_IE, 3, 39, 37,
		3, 15, 19, 16, 
		14, 3, 7, 3, 
		VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, 5, 5,
		7, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE,
		3, 13, 14, 4, 
		VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE,
		3, 3, 5, 3, 
		VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, 2, 10, 
		2, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, 3,
		
		6, 26, 3, 6,
		4, VARIABLE_LENGTH_IE, 3, 1,
		20, 4, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, 
		4, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE,
		VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE, VARIABLE_LENGTH_IE,
		4, 3, 0xfd };
}
