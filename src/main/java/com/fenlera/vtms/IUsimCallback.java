package com.fenlera.vtms;

public interface IUsimCallback
{
    public interface IOpenCallback
    {
        //SC통신처리
        public byte[] transmit(final byte[] aCmdBuff);
        //SC통신 종료
        public void close();
    }
    /**
     * 연결되었음을 알리는 콜백
     *
     * @param aOpenCallback 통신을 맺을 콜백 개체
     */
    public void onOpen(final IOpenCallback aOpenCallback);
    /**
     * 연결 해제되었음을 알리는 콜백
     *
     * @param aTimeout true이면 타임아웃으로 인한 종료
     */
    public void onClose(boolean aTimeout);
    /**
     * 오류가 발생했음을 알리는 콜백
     *
     * @param aErrorCode 오류코드
     * @param aMessage 오류와 관련된 설명
     */
    public void onFail(int aErrorCode, String aMessage);
}
