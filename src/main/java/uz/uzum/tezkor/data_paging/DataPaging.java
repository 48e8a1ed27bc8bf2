package uz.uzum.tezkor.data_paging;

public final class DataPaging {
}
