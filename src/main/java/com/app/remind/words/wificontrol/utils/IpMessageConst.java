/*
 * Holds the integer constants of the colon-separated IP message protocol: command codes,
 * single-bit option and flag values, mode values and the default UDP port. Many names share one
 * value. For example, CMD_RECV_MSG_ALT and CMD_SEND_MSG are both 0x21, and CMD_BR_ENTRY,
 * CMD_BR_EXIT and MODE_ONE are all 0x1, so a received value cannot tell such names apart. In this
 * code, only CMD_THIRTY_TWO is read, as the command of every packet
 * WifiCallBackMainTool.sendMessage builds, and DEFAULT_PORT, as that packet's UDP destination
 * port.
 */
package com.app.remind.words.wificontrol.utils;

/**
 * IP消息协议相关常量
 */
public class IpMessageConst {

    public static final int FLAG_SIGN_A = 0x0072;
    public static final int CMD_RECV_MSG_ALT = 0x00000021;
    public static final int FLAG_SIGN_B = 0x0073;
    public static final int CMD_RECV_ACK = 0x00000022;

    /**
     * Every FLAG_OPT_ value except FLAG_OPT_COMBINED has exactly one bit set. FLAG_OPT_256,
     * FLAG_OPT_256_B and FLAG_OPT_256_ALT all hold the same bit, 0x100.
     */
    public static final int FLAG_OPT_256 = 0x100;

    public static final int CMD_READ_MSG = 0x00000030;

    public static final int FLAG_OPT_512 = 0x200;

    public static final int CMD_DEL_MSG = 0x00000040;
    public static final int FLAG_OPT_65536 = 0x10000;
    public static final int CMD_ANS_DEL_MSG = 0x00000041;
    public static final int FLAG_OPT_2M = 0x200000;
    public static final int FLAG_OPT_4M = 0x400000;
    public static final int FLAG_OPT_256_B = 0x100;
    public static final int FLAG_OPT_512_B = 0x200;
    public static final int FLAG_OPT_1024 = 0x400;
    public static final int FLAG_OPT_2048 = 0x800;
    public static final int FLAG_OPT_4096 = 0x1000;
    public static final int FLAG_OPT_8192 = 0x2000;
    public static final int FLAG_OPT_16384 = 0x4000;
    public static final int FLAG_OPT_32768 = 0x8000;
    public static final int FLAG_OPT_128K = 0x20000;
    public static final int FLAG_OPT_256K = 0x40000;
    public static final int FLAG_OPT_524288 = 0x80000;
    public static final int FLAG_OPT_1M = 0x100000;
    /**
     * Equals FLAG_OPT_1M | FLAG_OPT_512, since 0x100000 | 0x200 = 0x100200. A bitwise AND with it
     * finds either bit, while an equality test needs both bits and nothing else.
     */
    public static final int FLAG_OPT_COMBINED = 0x00100200;

    /**
     * MODE_ONE, MODE_TWO and MODE_FOUR are single bits. The MODE_*_ALT set adds 0x3, which is
     * MODE_ONE | MODE_TWO rather than a bit of its own.
     */
    public static final int MODE_ONE = 0x00000001;
    public static final int MODE_TWO = 0x00000002;
    public static final int MODE_FOUR = 0x00000004;

    /**
     * The FLAG_SECRET_ values reuse the bits of FLAG_OPT_4096, FLAG_OPT_16384 and FLAG_OPT_32768,
     * so within one int these names cannot be set or tested apart.
     */
    public static final int FLAG_SECRET_4096 = 0x00001000;
    public static final int FLAG_SECRET_16384 = 0x00004000;

    public static final int FLAG_SECRET_32768 = 0x00008000;
    /**
     * CMD_BR_ENTRY and CMD_BR_EXIT are both 0x1, so a command field holding 1 matches both names.
     */
    public static final int CMD_BR_ENTRY = 0x00000001;
    public static final int FLAG_OPT_131072_B = 0x20000;
    // 默认端口号
    public static final int DEFAULT_PORT = 0x000009e9;
    public static final int FLAG_OPT_262144_B = 0x00040000;
    /**
     * Zero is also what IpMessageProtocol leaves in its command field when the command text is
     * missing or fails to parse.
     */
    public static final int CMD_NOOP = 0x00000000;
    /**
     * Bit 28 lies above every other flag defined here (the highest of those is 0x400000), so it
     * never overlaps them.
     */
    public static final int FLAG_ENCRYPT = 0x10000000;
    public static final int CMD_BR_EXIT = 0x00000001;
    public static final int CMD_ONE_ALT = 0x00000001;
    public static final int CMD_ANS_ENTRY = 0x00000002;
    public static final int CMD_TWO_ALT = 0x00000002;

    public static final int CMD_BR_ABSENCE = 0x00000003;
    public static final int CMD_THREE_ALT = 0x00000003;
    public static final int CMD_FOUR = 0x00000004;
    public static final int CMD_FOUR_ALT = 0x00000004;
    public static final int CMD_BR_ISGETLIST = 0x00000010;
    public static final int CMD_FIVE_ALT = 0x00000005;
    public static final int CMD_OK_GETLIST = 0x00000011;
    public static final int CMD_SIX_ALT = 0x00000006;
    public static final int CMD_GET_LIST = 0x00000012;
    public static final int CMD_SEVEN_ALT = 0x00000007;
    public static final int CMD_ANS_LIST = 0x00000013;
    public static final int FLAG_OPT_16_ALT = 0x00000010;
    public static final int CMD_BR_ISGETLIST2 = 0x00000014;
    public static final int FLAG_OPT_256_ALT = 0x00000100;
    public static final int CMD_GET_INFO = 0x00000016;
    public static final int FLAG_OPT_4096_ALT = 0x00001000;
    public static final int CMD_SEND_INFO = 0x00000018;
    public static final int FLAG_OPT_8192_ALT = 0x00002000;
    public static final int CMD_GET_ABSENCE = 0x00000020;
    public static final int FLAG_OPT_16384_ALT = 0x00004000;
    public static final int CMD_SEND_MSG = 0x00000021;
    public static final int FLAG_OPT_32768_ALT = 0x00008000;
    public static final int CMD_RECV_MSG = 0x00000030;

    public static final int MODE_ONE_ALT = 0x00000001;
    public static final int CMD_READ_CHECK = 0x00000031;
    public static final int MODE_TWO_ALT = 0x00000002;
    public static final int CMD_ANS_READ = 0x00000032;
    public static final int MODE_THREE_ALT = 0x00000003;
    public static final int CMD_BR_RELEASE = 0x00000040;
    public static final int MODE_FOUR_ALT = 0x00000004;
    public static final int CMD_DELIVER = 0x00000041;
    /**
     * CMD_SIXTEEN to CMD_NINETEEN repeat the values 0x10 to 0x13 of CMD_BR_ISGETLIST,
     * CMD_OK_GETLIST, CMD_GET_LIST and CMD_ANS_LIST.
     */
    public static final int CMD_SIXTEEN = 0x00000010;
    public static final int CMD_SEND_CHECK = 0x00000050;
    public static final int CMD_SEVENTEEN = 0x00000011;
    public static final int CMD_ANS_CHECK = 0x00000051;
    public static final int CMD_EIGHTEEN = 0x00000012;
    public static final int CMD_GET_FILE = 0x00000060;
    public static final int CMD_NINETEEN = 0x00000013;
    public static final int CMD_ANS_FILE = 0x00000061;
    public static final int CMD_TWENTY_ONE = 0x00000015;
    public static final int CMD_SEND_FILE = 0x00000062;
    /**
     * Equals CMD_GET_ABSENCE (0x20). Because toProtocolString appends the int as is, it travels as
     * the decimal text 32.
     */
    public static final int CMD_THIRTY_TWO = 0x00000020;


}
