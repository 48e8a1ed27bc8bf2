package uz.uzum.tezkor.phone.data.mapper
